/*
 * Times how long an image for a video player takes to load. The caller records the start time, and
 * when the resource arrives the listener logs the elapsed time with a value read from the player.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.mercury.sdk.thirdParty.jzvideo.MyVideoPlayer;

public final class VideoImageListener implements RequestListener2<Drawable> {
   public final MyVideoPlayer player;
   public final long startTime;

   public VideoImageListener(MyVideoPlayer player, long startTime) {
      this.player = player;
      this.startTime = startTime;
   }

   /**
    * Failures are not logged or timed, so only loads that succeed produce a log line.
    */
   @Override
   public final void onLoadFailed(@Nullable LoadFailure failure) {
   }

   @Override
   public final boolean onResourceReady(Object resource) {
      Drawable drawable = (Drawable)resource;
      // This is milliseconds measured from the startTime the creator passed in; a start of 1000
      // and a current time of 1250 give 250.
      long cost = System.currentTimeMillis() - this.startTime;
      AppUtils.logDev(this.player.厧卥孩 + "渲染 mAdModel.videoimage cost : " + cost);
      // This returns false on every successful load.
      return false;
   }
}

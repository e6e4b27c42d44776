/*
 * Adapts AdCallback events from the player to the preroll ad's VideoPrerollMediaListener. Each
 * callback logs with the ad's tag and forwards to a listener method only when a listener is set.
 * The names do not line up: progress reports ready, rewarded reports loading, skipped reports
 * init, ready reports complete and clicked reports pause. The error and ready callbacks also run
 * the ad's own handling after the listener.
 */
package app.core;

import com.mercury.sdk.core.videopreroll.VideoPrerollMediaListener;
import com.mercury.sdk.util.ADError;

public final class PrerollVideoListenerAdapter implements AdCallback {
    public PrerollVideoListenerAdapter(PrerollAd ad) {
        this.owner = ad;
    }

    @Override
    public final void onAdProgress(long currentTime) {
        PrerollAd ad = this.owner;
        AppUtils.logDebug(ad.tag + "onVideoReady");
        AppUtils.logHDebug(ad.tag + "videoDuration =" + currentTime + "  adModel.duration" + ad.adModel.duration);
        VideoPrerollMediaListener listener = ad.listener;
        if (listener != null) {
            listener.onVideoReady(ad.adView, currentTime);
        }
    }

    @Override
    public final void onAdRewarded() {
        PrerollAd ad = this.owner;
        AppUtils.logDebug(ad.tag + "onVideoLoading");
        VideoPrerollMediaListener listener = ad.listener;
        if (listener != null) {
            listener.onVideoLoading(ad.adView);
        }
    }

    @Override
    public final void start() {
        PrerollAd ad = this.owner;
        AppUtils.logDebug(ad.tag + "onVideoStart");
        // The ad is marked as started before the listener is told.
        PrerollAd.markStarted(ad);
        VideoPrerollMediaListener listener = ad.listener;
        if (listener != null) {
            listener.onVideoStart(ad.adView);
        }
    }

    @Override
    public final void onAdError(ADError error) {
        PrerollAd ad = this.owner;
        AppUtils.logDebug(ad.tag + "onVideoError");
        VideoPrerollMediaListener listener = ad.listener;
        if (listener != null) {
            listener.onVideoError(ad.adView, error);
        }
        // Runs after the listener, and also runs when no listener is set.
        ad.handleError(error);
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdSkipped() {
        PrerollAd ad = this.owner;
        AppUtils.logDebug(ad.tag + "onVideoInit");
        VideoPrerollMediaListener listener = ad.listener;
        if (listener != null) {
            listener.onVideoInit(ad.adView);
        }
    }

    @Override
    public final void onAdReady() {
        PrerollAd ad = this.owner;
        AppUtils.logDebug(ad.tag + "onVideoComplete");
        VideoPrerollMediaListener listener = ad.listener;
        if (listener != null) {
            listener.onVideoComplete(ad.adView);
        }
        ad.finishPlayback();
    }

    @Override
    public final void onAdClosed() {
        // Only logs; no listener method is called.
        AppUtils.logDebug(this.owner.tag + "onVideoLoaded");
    }

    @Override
    public final void onAdClicked() {
        PrerollAd ad = this.owner;
        AppUtils.logDebug(ad.tag + "onVideoPause");
        VideoPrerollMediaListener listener = ad.listener;
        if (listener != null) {
            listener.onVideoPause(ad.adView);
        }
    }

    public final PrerollAd owner;
}

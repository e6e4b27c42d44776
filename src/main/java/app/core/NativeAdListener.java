/*
 * Forwards the click and exposure events of a native ad to the holder's event callback. Each event
 * is a new SparseArray filled by BorderModifier.fillEventArray with its own code, 1009 in
 * onADClicked and 1008 in onADExposed. Errors and status changes are ignored.
 */
package app.core;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdListener implements NativeADEventListener {
   public final BannerLoader.NotificationInfo holder;

   public NativeAdListener(BannerLoader.NotificationInfo notificationInfo) {
      this.holder = notificationInfo;
   }

   @Override
   public final void onADClicked() {
      AdHolder adHolder = this.holder;
      // With no callback attached the event is dropped before any array is built.
      if (adHolder.eventCallback != null) {
         SparseArray events = new SparseArray();
         // A new array is built for each event, so the callback never sees entries left over from
         // an earlier one.
         BorderModifier.fillEventArray(1009, events, -99999987, -99999985, Void.class);
         adHolder.eventCallback.apply(events);
      }
   }

   @Override
   public final void onADError(AdError adError) {
   }

   @Override
   public final void onADExposed() {
      AdHolder adHolder = this.holder;
      if (adHolder.eventCallback != null) {
         SparseArray events = new SparseArray();
         BorderModifier.fillEventArray(1008, events, -99999987, -99999985, Void.class);
         adHolder.eventCallback.apply(events);
      }
   }

   @Override
   public final void onADStatusChanged() {
   }
}

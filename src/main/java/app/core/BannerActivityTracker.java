/*
 * Follows the lifecycle events of every activity but acts only on the activity held in the
 * banner's 酸恚辰橔纋黺 field. It sets 拁錉鼉緫科銓諒濌矤鹂 to true when that activity is created or resumed and
 * to false when it is paused. When that activity is destroyed, it destroys the banner.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

public final class BannerActivityTracker extends ActivityCallbacks {
   public final com.mercury.sdk.core.banner.OooO00o banner;

   public BannerActivityTracker(com.mercury.sdk.core.banner.OooO00o banner) {
      this.banner = banner;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      super.onActivityCreated(activity, bundle);
      // The comparison is by identity, so another instance of the same activity class leaves the
      // banner untouched.
      if (activity == this.banner.酸恚辰橔纋黺) {
         this.banner.拁錉鼉緫科銓諒濌矤鹂 = true;
      }

   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      super.onActivityDestroyed(activity);
      if (activity == this.banner.酸恚辰橔纋黺) {
         this.banner.destroy();
      }

   }

   @Override
   public final void onActivityPaused(Activity activity) {
      super.onActivityPaused(activity);
      if (activity == this.banner.酸恚辰橔纋黺) {
         this.banner.拁錉鼉緫科銓諒濌矤鹂 = false;
      }

   }

   @Override
   public final void onActivityResumed(Activity activity) {
      super.onActivityResumed(activity);
      if (activity == this.banner.酸恚辰橔纋黺) {
         this.banner.拁錉鼉緫科銓諒濌矤鹂 = true;
      }

   }
}

/*
 * Relays activity lifecycle callbacks to the held host, acting only when the callback's activity
 * is the same instance the host stores in its 偣炱嘵蟴峗舟轛 field. On destroy it calls a host method. On
 * pause it sets a flag on the host's state object and calls Jzvd's clear-progress and pause
 * methods; on resume it clears that flag and calls Jzvd's resume method. Pause and resume catch
 * every Throwable and print it, so a failure there never escapes into the lifecycle dispatch.
 */
package app.core;

import android.app.Activity;

import com.mercury.sdk.thirdParty.jzvideo.Jzvd;

public final class ActivityStateListener extends LifecycleAdapter {
    public final com.mercury.sdk.core.nativ.d host;

    public ActivityStateListener(com.mercury.sdk.core.nativ.d nativeHost) {
        this.host = nativeHost;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        com.mercury.sdk.core.nativ.d nativeHost = this.host;
        // Identity comparison, so callbacks for any other activity are ignored.
        if (activity == nativeHost.偣炱嘵蟴峗舟轛) {
            // Unlike pause and resume, this call is not wrapped in a try block, so anything it
            // throws reaches the caller.
            nativeHost.斃燸卺驼暲各撟嫺眧樬硱();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        try {
            com.mercury.sdk.core.nativ.d nativeHost = this.host;
            if (activity == nativeHost.偣炱嘵蟴峗舟轛) {
                // The flag set here is cleared again in onActivityResumed; a null state object
                // only skips the flag, and the Jzvd calls still run.
                com.mercury.sdk.util.b state = nativeHost.鎂敚粒奐諺蛬猁峭千疮绪斾;
                if (state != null) {
                    state.旞莍癡 = true;
                }
                Jzvd.clearSavedProgress(activity, null);
                Jzvd.goOnPlayOnPause();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        try {
            com.mercury.sdk.core.nativ.d nativeHost = this.host;
            if (activity == nativeHost.偣炱嘵蟴峗舟轛) {
                com.mercury.sdk.util.b state = nativeHost.鎂敚粒奐諺蛬猁峭千疮绪斾;
                if (state != null) {
                    state.旞莍癡 = false;
                }
                Jzvd.goOnPlayOnResume();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

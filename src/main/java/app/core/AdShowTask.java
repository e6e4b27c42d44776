/*
 * Wraps a full-screen interstitial show call in a Runnable that reads the holder's ad when it
 * runs, not when the task is built.
 */
package app.core;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class AdShowTask implements Runnable {
    public final Activity activity;
    public final AdHolder owner;

    @Override
    public final void run() {
        final UnifiedInterstitialAD unifiedInterstitialAd = this.owner.interstitialAd;
        // If the holder has no ad at run time, the task does nothing.
        if (null != unifiedInterstitialAd) {
            unifiedInterstitialAd.showFullScreenAD(this.activity);
        }
    }

    public AdShowTask(AdHolder adHolder, Activity activity) {
        this.owner = adHolder;
        this.activity = activity;
    }
}

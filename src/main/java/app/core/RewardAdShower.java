/*
 * Loads a reward ad and, once it is loaded, shows it through a ShowSession, either posted to the
 * main thread or called directly.
 */
package app.core;

import android.content.Context;

public final class RewardAdShower extends AdHolder {

    @Override
    public final void showAd(Context context, AdConfig adResp) {
        if (context == null) return;
        AdLoadHelper.load(context, adResp, adSource, new LoadOptions(), new AdLoadHelper.Callback() {
            @Override
            public final void onLoaded() {

                ShowSession helper = new ShowSession(RewardAdShower.this);
                AdStateTracker.setFlag(adResp.getKey(), true);
                helper.postToMain = AdStateTracker.shouldPost(RewardAdShower.this, adResp);

                // The posted path shows the ad with the original context, while the direct path
                // uses the application context.
                if (helper.postToMain) {
                    MainThread.post(new ShowAdRunnable(context, helper, adResp));
                } else {
                    helper.show(context.getApplicationContext(), adResp);
                }
            }
        });

    }
}

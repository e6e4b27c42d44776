/*
 * Deferred task that destroys one holder's express ad view when it runs.
 */
package app.core;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class NativeAdDestroyer implements Runnable {
    public final BannerLoader.AdHolder owner;

    public NativeAdDestroyer(BannerLoader.AdHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void run() {
        BannerLoader.AdHolder adHolder = this.owner;
        // The field is read at run time, not at construction, and a null view is skipped.
        NativeExpressADView nativeExpressADView = adHolder.expressView;
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }
}

/*
 * Destroys the banner view held in a BannerLoader.BannerHolder when run; the view is read from the
 * holder at run time, not when the task is built.
 */
package app.core;

import com.qq.e.ads.banner2.UnifiedBannerView;

public final class BannerDestroyer implements Runnable {
    public final BannerLoader.BannerHolder holder;

    public BannerDestroyer(BannerLoader.BannerHolder bannerHolder) {
        this.holder = bannerHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UnifiedBannerView unifiedBannerView = this.holder.bannerView;
        // A null view is skipped, so running with no banner set does nothing.
        if (unifiedBannerView != null) {
            unifiedBannerView.destroy();
        }
    }
}

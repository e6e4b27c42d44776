/*
 * Forwards a banner's SDK callbacks to its BannerLoader holder. Click, close, exposure and
 * leave-app each build a fresh SparseArray, let BorderModifier.report fill it with that event's
 * code, pass it to the holder's callback, and do nothing when no callback is set. Receive and
 * no-ad settle the load once through the holder's strategy, guarded by the holder's received flag.
 */
package app.core;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

public final class GdtBannerAdListener implements UnifiedBannerADListener {
    public final BannerLoader.BannerHolder holder;

    public GdtBannerAdListener(BannerLoader.BannerHolder bannerHolder) {
        this.holder = bannerHolder;
    }

    @Override // com.qq.e.ads.banner2.UnifiedBannerADListener
    public final void onADClicked() {
        BannerLoader.BannerHolder bannerHolder = this.holder;
        if (bannerHolder.callback != null) {
            SparseArray sparseArray = new SparseArray();
            // The report codes differ per event (1009 here, 1014 close, 1008 exposure, 1016
            // leave); the two negative arguments are the same in all four.
            BorderModifier.report(1009, sparseArray, -99999987, -99999985, Void.class);
            bannerHolder.callback.apply(sparseArray);
        }
    }

    @Override // com.qq.e.ads.banner2.UnifiedBannerADListener
    public final void onADClosed() {
        BannerLoader.BannerHolder bannerHolder = this.holder;
        if (bannerHolder.callback != null) {
            SparseArray sparseArray = new SparseArray();
            BorderModifier.report(1014, sparseArray, -99999987, -99999985, Void.class);
            bannerHolder.callback.apply(sparseArray);
        }
    }

    @Override // com.qq.e.ads.banner2.UnifiedBannerADListener
    public final void onADExposure() {
        BannerLoader.BannerHolder bannerHolder = this.holder;
        if (bannerHolder.callback != null) {
            SparseArray sparseArray = new SparseArray();
            BorderModifier.report(1008, sparseArray, -99999987, -99999985, Void.class);
            bannerHolder.callback.apply(sparseArray);
        }
    }

    @Override // com.qq.e.ads.banner2.UnifiedBannerADListener
    public final void onADLeftApplication() {
        BannerLoader.BannerHolder bannerHolder = this.holder;
        if (bannerHolder.callback != null) {
            SparseArray sparseArray = new SparseArray();
            BorderModifier.report(1016, sparseArray, -99999987, -99999985, Void.class);
            bannerHolder.callback.apply(sparseArray);
        }
    }

    @Override // com.qq.e.ads.banner2.UnifiedBannerADListener
    public final void onADReceive() {
        BannerLoader.BannerHolder bannerHolder = this.holder;
        // Whichever of onADReceive and onNoAD comes first wins; later calls, including a second
        // receive, return here.
        if (bannerHolder.received) {
            return;
        }
        bannerHolder.received = true;
        // Without a banner view no price is reported, but onLoaded below still runs.
        if (bannerHolder.bannerView != null) {
            // With ECPM bidding the price is reported as a double, with zero and negatives as 0,
            // e.g. -1 becomes 0.0; with level bidding the ECPM level is reported instead.
            if (bannerHolder.this$0.strategy.hasEcpmBidding()) {
                int ecpm = bannerHolder.bannerView.getECPM();
                BannerLoader.BannerHolder bannerHolder2 = this.holder;
                if (ecpm <= 0) {
                    ecpm = 0;
                }
                bannerHolder2.reportEcpm((double) ecpm);
            } else if (bannerHolder.this$0.strategy.hasEcpmLevel()) {
                this.holder.reportEcpmLevel(bannerHolder.bannerView.getECPMLevel());
            }
        }
        bannerHolder.this$0.strategy.onLoaded(this.holder, bannerHolder.callback);
    }

    @Override // com.qq.e.ads.banner2.UnifiedBannerADListener
    public final void onNoAD(AdError adError) {
        BannerLoader.BannerHolder bannerHolder = this.holder;
        if (bannerHolder.received) {
            return;
        }
        bannerHolder.received = true;
        // A null error is reported with code -1 and a fixed fallback message.
        bannerHolder.this$0.strategy.onFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "\u4f4d\u7f6e\u9519\u8bef");
    }
}

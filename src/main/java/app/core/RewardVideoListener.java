/*
 * Bridges one Advance reward-video ad's SDK callbacks to the app's stats reporting and to an
 * optional ExtendedCallback, which always receives the config's placement ID. Each non-empty
 * callback first offers the call to the Robust PatchProxy and returns if a patch handled it.
 * onAdShow replaces the request's tid with the one the SDK actually showed and fills the shared
 * AdData report. Later click, close and reward records reuse that tid and that report, so any sent
 * before a show carry the initial tid and a report onAdShow has not filled. Failures are reported
 * and then forwarded with a numeric error code.
 */
package app.core;

import android.text.TextUtils;

import com.advance.AdvanceRewardVideo;
import com.advance.AdvanceRewardVideoItem;
import com.advance.AdvanceRewardVideoListener;
import com.advance.RewardServerCallBackInf;
import com.advance.model.AdvanceError;
import com.advance.model.SdkSupplier;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public final class RewardVideoListener implements AdvanceRewardVideoListener {
    /**
     * Robust hot-patch hook, passed to PatchProxy.proxy at the start of each non-empty callback.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final BaseAdController.ExtendedCallback callback;
    public final String initialTid;
    public final RewardVideoAd config;
    /**
     * Starts as initialTid and is replaced in onAdShow by the SDK's real shown tid; all records
     * sent after that use the new value.
     */
    public String currentTid;
    /**
     * A single AdData object that onAdShow fills; the later result records and onAdShown all
     * receive this same object.
     */
    public final AdData report;
    public final AdvanceRewardVideo rewardVideo;
    public final String sessionId;
    public final Integer position;

    /**
     * The callback may be null, and every forward checks for that. initialTid is the config's
     * requestId, read through BaseAdController.
     */
    public RewardVideoListener(RewardVideoAd rewardVideoAd, AdvanceRewardVideo advanceRewardVideo, Integer num, AdStrategy.AdListenerAdapter adListenerAdapter) {
        this.config = rewardVideoAd;
        this.rewardVideo = advanceRewardVideo;
        this.position = num;
        this.callback = adListenerAdapter;
        AdData adData = new AdData();
        this.report = adData;
        this.initialTid = ((BaseAdController) rewardVideoAd).requestId;
        this.sessionId = rewardVideoAd.sessionId;
        this.currentTid = this.initialTid;
    }

    @Override // com.advance.AdvanceRewardVideoListener
    public final void onAdClicked() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // A supported result means a patch ran in place of this method, so the rest of the body is
        // skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect2, false, 89, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        ChangeQuickRedirect changeQuickRedirect3 = PatchConfig.changeQuickRedirect;
        // Sends two stats records: a fill event built by EventTracker with the current tid, then a
        // result record carrying the report, tid and session ID.
        AdStatsReporter.getInstance().reportFill(EventTracker.getInstance().buildFillEvent(XorUtil.xorStrings("", ""), this.currentTid));
        AdStatsReporter.getInstance().reportAdResult(this.report, XorUtil.xorStrings("", ""), this.currentTid, this.sessionId);
        BaseAdController.ExtendedCallback extendedCallback = this.callback;
        if (extendedCallback != null) {
            extendedCallback.onAdClicked(this.config.placementId);
        }
    }

    @Override // com.advance.AdvanceRewardVideoListener
    public final void onAdClose() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect2, false, 88, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        ChangeQuickRedirect changeQuickRedirect3 = PatchConfig.changeQuickRedirect;
        // A close is also tracked through EventTracker with the report before the same fill and
        // result records are sent.
        EventTracker.getInstance().trackAdClose(this.report, this.config.placementId);
        AdStatsReporter.getInstance().reportFill(EventTracker.getInstance().buildFillEvent(XorUtil.xorStrings("", ""), this.currentTid));
        AdStatsReporter.getInstance().reportAdResult(this.report, XorUtil.xorStrings("", ""), this.currentTid, this.sessionId);
        BaseAdController.ExtendedCallback extendedCallback = this.callback;
        if (extendedCallback != null) {
            extendedCallback.onAdClosed(this.config.placementId);
        }
    }

    @Override // com.advance.AdvanceRewardVideoListener
    public final void onAdFailed(AdvanceError advanceError) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{advanceError}, this, changeQuickRedirect2, false, 94, new Class[]{AdvanceError.class}, Void.TYPE).isSupported) {
            return;
        }
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        // advanceError must be non-null, because its fields are read here before any other check.
        String errCode = advanceError.errCode;
        XorUtil.xorStrings("", "");
        ChangeQuickRedirect changeQuickRedirect3 = PatchConfig.changeQuickRedirect;
        // The failure goes to AdStatsReporter.reportClick with the placement, the raw error code
        // and the message, before the callback is told.
        AdStatsReporter.getInstance().reportClick(this.config.placementId, advanceError.errCode, XorUtil.xorStrings("", ""), advanceError.errMsg);
        BaseAdController.ExtendedCallback extendedCallback = this.callback;
        if (extendedCallback != null) {
            try {
                // Non-numeric codes become -1: "2001" is passed as 2001, while "E2001" or a null
                // code makes parseInt throw NumberFormatException, and -1 is sent instead.
                extendedCallback.onAdError(Integer.parseInt(advanceError.errCode), this.config.placementId, advanceError.errMsg);
            } catch (NumberFormatException unused) {
                extendedCallback.onAdError(-1, this.config.placementId, advanceError.errMsg);
            }
        }
    }

    @Override // com.advance.AdvanceRewardVideoListener
    public final void onAdLoaded(AdvanceRewardVideoItem advanceRewardVideoItem) {
    }

    /**
     * Rewards are forwarded from onRewardServerInf, which also carries the verification flag; this
     * callback does nothing.
     */
    @Override // com.advance.AdvanceRewardVideoListener
    public final void onAdReward() {
    }

    @Override // com.advance.AdvanceRewardVideoListener
    public final void onAdShow() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect2, false, 87, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        ChangeQuickRedirect changeQuickRedirect3 = PatchConfig.changeQuickRedirect;
        EventTracker.getInstance().trackAdShow(this.rewardVideo, this.config.placementId);
        // The SDK's real shown tid is used when it is non-empty; if it is null or "",
        // TextUtils.isEmpty keeps the request's initialTid.
        String realShownTid = this.rewardVideo.getRealShownTid();
        if (TextUtils.isEmpty(realShownTid)) {
            realShownTid = this.initialTid;
        }
        this.currentTid = realShownTid;
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        // The report fields come from the supplier that served this show, and getCurrentSupplier
        // is called again for each field, so it must be non-null here. The ECPM is stored in its
        // string form.
        this.report.tag = String.valueOf(this.rewardVideo.getECPM());
        this.report.title = this.config.placementId;
        this.report.description = this.rewardVideo.getCurrentSupplier().name;
        this.report.label = this.currentTid;
        this.report.author = this.rewardVideo.getCurrentSupplier().adspotid;
        AdData adData = this.report;
        // 1 when the current supplier uses bidding, 0 otherwise.
        adData.position = this.rewardVideo.getCurrentSupplier().useBidding() ? 1 : 0;
        this.report.subtitle = TypeNames.normalizeType(this.config.placementId);
        this.report.url = this.rewardVideo.getCurrentSupplier().subChannel;
        this.report.imageUrl = this.rewardVideo.getCurrentSupplier().subAid;
        // count holds the slot position given at construction, which may be null.
        this.report.count = this.position;
        // The filled report is sent as the show record and then handed to onAdShown, so the
        // callback sees the same fields.
        AdStatsReporter.getInstance().reportShow(this.report, XorUtil.xorStrings("", ""), this.currentTid, this.sessionId);
        BaseAdController.ExtendedCallback extendedCallback = this.callback;
        if (extendedCallback != null) {
            extendedCallback.onAdShown(this.config.placementId, this.report);
        }
    }

    @Override // com.advance.AdvanceRewardVideoListener
    public final void onBiddingDetails(List<SdkSupplier> list) {
    }

    @Override // com.advance.AdvanceRewardVideoListener
    public final void onRewardServerInf(RewardServerCallBackInf rewardServerCallBackInf) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{rewardServerCallBackInf}, this, changeQuickRedirect2, false, 90, new Class[]{RewardServerCallBackInf.class}, Void.TYPE).isSupported) {
            return;
        }
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        boolean rewardVerify = rewardServerCallBackInf.rewardVerify;
        ChangeQuickRedirect changeQuickRedirect3 = PatchConfig.changeQuickRedirect;
        // A result record with the current report and tid is sent before the callback learns of
        // the reward; rewardVerify is passed through unchanged.
        AdStatsReporter.getInstance().reportAdResult(this.report, XorUtil.xorStrings("", ""), this.currentTid, this.sessionId);
        BaseAdController.ExtendedCallback extendedCallback = this.callback;
        if (extendedCallback != null) {
            extendedCallback.onAdRewarded(this.config.placementId, rewardServerCallBackInf.rewardVerify);
        }
    }

    @Override // com.advance.AdvanceRewardVideoListener
    public final void onSdkSelected(String str) {
    }

    @Override // com.advance.AdvanceRewardVideoListener
    public final void onVideoCached() {
    }

    @Override // com.advance.AdvanceRewardVideoListener
    public final void onVideoComplete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect2, false, 92, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        ChangeQuickRedirect changeQuickRedirect3 = PatchConfig.changeQuickRedirect;
        BaseAdController.ExtendedCallback extendedCallback = this.callback;
        if (extendedCallback != null) {
            // Completion and skip are only forwarded to the callback; no stats record is sent for
            // either.
            extendedCallback.onVideoComplete(this.config.placementId);
        }
    }

    @Override // com.advance.AdvanceRewardVideoListener
    public final void onVideoSkip() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect2, false, 93, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        ChangeQuickRedirect changeQuickRedirect3 = PatchConfig.changeQuickRedirect;
        BaseAdController.ExtendedCallback extendedCallback = this.callback;
        if (extendedCallback != null) {
            extendedCallback.onVideoSkipped(this.config.placementId);
        }
    }

    @Override // com.advance.AdvanceRewardVideoListener
    public final void renderFailed(AdvanceError advanceError) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{advanceError}, this, changeQuickRedirect2, false, 91, new Class[]{AdvanceError.class}, Void.TYPE).isSupported) {
            return;
        }
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        String errMsg = advanceError.errMsg;
        ChangeQuickRedirect changeQuickRedirect3 = PatchConfig.changeQuickRedirect;
        // Render failures are reported and forwarded the same way as onAdFailed, including the -1
        // fallback for non-numeric codes.
        AdStatsReporter.getInstance().reportClick(this.config.placementId, advanceError.errCode, XorUtil.xorStrings("", ""), advanceError.errMsg);
        BaseAdController.ExtendedCallback extendedCallback = this.callback;
        if (extendedCallback != null) {
            try {
                extendedCallback.onAdError(Integer.parseInt(advanceError.errCode), this.config.placementId, advanceError.errMsg);
            } catch (NumberFormatException unused) {
                extendedCallback.onAdError(-1, this.config.placementId, advanceError.errMsg);
            }
        }
    }
}

/*
 * Turns full-screen video ad callbacks from the SDK into event tracking, stats reports and calls
 * on an optional app callback. onAdShow fills the shared trackInfo record and currentTid.
 * onAdClose and onAdClicked reuse both in their reports, so those payloads reflect the most recent
 * show. If no show happened first, they carry the request id and an unfilled record. The load,
 * cache, bidding and SDK-selection callbacks do nothing. Failures are forwarded with the SDK error
 * code parsed to an int.
 */
package app.core;

import android.text.TextUtils;

import com.advance.AdvanceFullScreenItem;
import com.advance.AdvanceFullScreenVideo;
import com.advance.AdvanceFullScreenVideoListener;
import com.advance.model.AdvanceError;
import com.advance.model.SdkSupplier;

import java.util.List;

/**
 * 全屏视频广告监听器
 */
public final class FullScreenAdListener implements AdvanceFullScreenVideoListener {
    public final FullScreenVideoAd adRequest;
    public final AdvanceFullScreenVideo fullScreenVideo;
    public final Integer position;
    public final BaseAdController.ExtendedCallback callback;
    public final AdData trackInfo;
    public final String originalTid;
    public final String supplierName;
    /**
     * Starts as the request id and is replaced on each show, so later close and click reports use
     * the id from the last show.
     */
    public String currentTid;

    public FullScreenAdListener(FullScreenVideoAd adRequest, AdvanceFullScreenVideo fullScreenVideo,
                        Integer position, BaseAdController.ExtendedCallback callback) {
        this.adRequest = adRequest;
        this.fullScreenVideo = fullScreenVideo;
        this.position = position;
        this.callback = callback;
        // Created once per listener and changed in place by onAdShow; the same object is passed to
        // the tracker, the reports and callback.onAdShown.
        this.trackInfo = new AdData();
        this.originalTid = adRequest.requestId;
        // Passed unchanged as the last argument to the show and result reports.
        this.supplierName = adRequest.sessionId;
        this.currentTid = adRequest.requestId;
    }

    @Override
    public void onAdLoaded(AdvanceFullScreenItem proxy) {
    }

    @Override
    public void onAdShow() {
        XorUtil.xorStrings("","");
        XorUtil.xorStrings("","");
        EventTracker.getInstance().trackAdShow(fullScreenVideo, adRequest.placementId);
        
        // 优先使用实际展示的 TID
        String realTid = fullScreenVideo.getRealShownTid();
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the request
        // id.
        currentTid = TextUtils.isEmpty(realTid) ? originalTid : realTid;
        
        XorUtil.xorStrings("","");
        XorUtil.xorStrings("","");
        XorUtil.xorStrings("","");
        XorUtil.xorStrings("","");
        // 填充 trackInfo 数据
        trackInfo.tag = String.valueOf(fullScreenVideo.getECPM());
        trackInfo.title = adRequest.placementId;
        // The supplier fields are read at show time, so they describe the supplier the SDK
        // actually served rather than the one requested.
        trackInfo.description = fullScreenVideo.getCurrentSupplier().name;
        trackInfo.label = currentTid;
        trackInfo.author = fullScreenVideo.getCurrentSupplier().adspotid;
        trackInfo.subtitle = TypeNames.normalizeType(adRequest.placementId);
        trackInfo.url = fullScreenVideo.getCurrentSupplier().subChannel;
        trackInfo.imageUrl = fullScreenVideo.getCurrentSupplier().subAid;
        // The bidding flag is stored as 1 for bidding and 0 otherwise.
        trackInfo.position = fullScreenVideo.getCurrentSupplier().useBidding() ? 1 : 0;
        // Stores the position given at construction, so every show from this listener reports the
        // same value.
        trackInfo.count = position;
        
        // 上报展示结果
        AdStatsReporter.getInstance().reportShow(trackInfo, XorUtil.xorStrings("",""), 
                currentTid, supplierName);
        
        // 回调 onAdShown
        if (callback != null) {
            callback.onAdShown(adRequest.placementId, trackInfo);
        }
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onVideoComplete() {
        XorUtil.xorStrings("","");
        XorUtil.xorStrings("","");
        if (callback != null) {
            callback.onVideoComplete(adRequest.placementId);
        }
    }

    @Override
    public void onVideoSkipped() {
        XorUtil.xorStrings("","");
        XorUtil.xorStrings("","");
        if (callback != null) {
            callback.onVideoSkipped(adRequest.placementId);
        }
    }

    @Override
    public void onAdClose() {
        XorUtil.xorStrings("","");
        XorUtil.xorStrings("","");
        
        // 埋点：广告关闭
        EventTracker.getInstance().trackAdClose(trackInfo, adRequest.placementId);
        
        // The fill event is built from the current tid and reported before the result report,
        // which reuses trackInfo from the last show.
        AdStatsReporter.getInstance().reportFill(EventTracker.getInstance().buildFillEvent(XorUtil.xorStrings("",""), 
                currentTid));
        // 上报关闭结果
        AdStatsReporter.getInstance().reportAdResult(trackInfo, XorUtil.xorStrings("",""), 
                currentTid, supplierName);
        
        // 用户关闭全屏广告，回调 onAdClosed
        if (callback != null) {
            callback.onAdClosed(adRequest.placementId);
        }
    }

    @Override
    public void onAdClicked() {
        XorUtil.xorStrings("","");
        XorUtil.xorStrings("","");
        
        // Clicks send the same two reports, in the same order, as onAdClose.
        AdStatsReporter.getInstance().reportFill(EventTracker.getInstance().buildFillEvent(XorUtil.xorStrings("",""), 
                currentTid));
        // 上报点击结果
        AdStatsReporter.getInstance().reportAdResult(trackInfo, XorUtil.xorStrings("",""), 
                currentTid, supplierName);
        
        // 用户点击了广告，回调 onAdClicked
        if (callback != null) {
            callback.onAdClicked(adRequest.placementId);
        }
    }

    @Override
    public void onAdFailed(AdvanceError error) {
        XorUtil.xorStrings("","");
        XorUtil.xorStrings("","");
        XorUtil.xorStrings("","");
        
        // Failures go through reportClick with the placement, the raw error code and the message,
        // before any parsing.
        AdStatsReporter.getInstance().reportClick(adRequest.placementId, error.errCode, 
                XorUtil.xorStrings("",""), error.errMsg);
        
        if (callback != null) {
            try {
                // For example, "1002" passes 1002. A null or non-numeric code makes parseInt throw
                // NumberFormatException, and the catch block passes -1 with the same message.
                int code = Integer.parseInt(error.errCode);
                callback.onAdError(code, adRequest.placementId, error.errMsg);
            } catch (NumberFormatException e) {
                callback.onAdError(-1, adRequest.placementId, error.errMsg);
            }
        }
    }

    @Override
    public void onBiddingDetails(List<SdkSupplier> biddingDetails) { }

    @Override
    public void onSdkSelected(String supplierTag) { }
}

/*
 * Loads a rewarded video ad for one placement through AdvanceRewardVideo and tracks which load
 * request is current. Each load raises an int request counter under a shared lock, clears the
 * previous outcome and schedules a delayed reporter on the main thread. The SDK listener it
 * installs records success or an error only while its captured id still matches the counter and
 * nothing has loaded. On success it stores the ad's eCPM through PreferManager, reports timing
 * through AdStatsReporter and calls the caller's callback.
 */
package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.advance.AdvanceBaseAdspot;
import com.advance.AdvanceRewardVideo;
import com.advance.AdvanceRewardVideoItem;
import com.advance.AdvanceRewardVideoListener;
import com.advance.RewardServerCallBackInf;
import com.advance.model.AdvanceError;
import com.advance.model.SdkSupplier;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public final class RewardVideoAd extends BaseAdController {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Every load sets this to the ad it creates, so across all instances it holds whichever load
     * ran last.
     */
    public static AdvanceRewardVideo sharedAd;
    /**
     * The ad of the latest load. Each load clears it under the lock and then assigns a new one.
     */
    public AdvanceRewardVideo ad;
    public final Handler mainHandler;
    /**
     * Guards requestId, loaded, errorCode and errorMessage, which the SDK listener updates from
     * its callbacks.
     */
    public final Object lock;
    /**
     * Counts load calls. Each listener compares its captured value with this to tell whether it
     * still belongs to the current request.
     */
    public int requestId;
    /**
     * Becomes true when the current request's onAdLoaded is accepted. After that, a second success
     * and any later error are not recorded.
     */
    public boolean loaded;
    public String errorCode;
    public String errorMessage;

    static {
        XorUtil.xorStrings("", "");
    }

    public RewardVideoAd(String placementId) {
        super(placementId);
        // Bound to the main looper, so the delayed reporter runs on the main thread whichever
        // thread calls load.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.lock = new Object();
        this.requestId = 0;
        this.loaded = false;
        this.errorCode = XorUtil.xorStrings("", "");
        this.errorMessage = XorUtil.xorStrings("", "");
    }

    public final boolean isReady() {
        // When a patch is registered for this method, PatchProxy reports isSupported and the
        // patch's result replaces the body. The same check opens every method here.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 72, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        synchronized (this.lock) {
            return isAdValid();
        }
    }

    /**
     * Returns the latest ad's eCPM, or -1.0 while ad is null.
     */
    public final double getEcpm() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 73, new Class[0], Double.TYPE);
        if (proxy.isSupported) {
            return ((Double) proxy.result).doubleValue();
        }
        AdvanceRewardVideo advanceRewardVideo = this.ad;
        if (advanceRewardVideo != null) {
            return advanceRewardVideo.getECPM();
        }
        return -1.0d;
    }

    @Override
    public final void load(Activity activity, BaseAdController.Callback callback) {
        int i;
        if (PatchProxy.proxy(new Object[]{activity, callback}, this, changeQuickRedirect, false, 74, new Class[]{Activity.class, BaseAdController.Callback.class}, Void.TYPE).isSupported) {
            return;
        }
        super.load(activity, callback);
        XorUtil.xorStrings("", "");
        ChangeQuickRedirect patchRedirect = PatchConfig.changeQuickRedirect;
        String channelUserId = ChannelProvider.getToken(activity);
        // super.requestId is the base class's String field, separate from the int counter of the
        // same name declared here.
        String requestKey = super.requestId;
        long startTime = System.currentTimeMillis();
        String packageName = activity.getPackageName();
        // Hashes the request key, placement id, start time, package name and user id, joined with
        // XorUtil.xorStrings values, into an int that extraInfo carries near its end.
        int hashCode = (HashUtil.hashBuilder(requestKey).append(XorUtil.xorStrings("", "")).append(this.placementId).append(XorUtil.xorStrings("", "")).append(startTime).append(XorUtil.xorStrings("", "")).append(packageName).append(XorUtil.xorStrings("", "")).append(channelUserId).toString()).hashCode();
        StringBuilder foxRequestId = new StringBuilder().append(XorUtil.xorStrings("", "")).append(requestKey).append(XorUtil.xorStrings("", "")).append(requestKey);
        // extraInfo carries the request key, placement id, start time, package name, user id and
        // that hash to the SDK through setExtraInfo.
        String extraInfo = foxRequestId.append(XorUtil.xorStrings("", "")).append(this.placementId).append(XorUtil.xorStrings("", "")).append(startTime).append(XorUtil.xorStrings("", "")).append(packageName).append(XorUtil.xorStrings("", "")).append(channelUserId).append(XorUtil.xorStrings("", "")).append(hashCode).append(XorUtil.xorStrings("", "")).toString();
        // If patch 75 is supported, its int becomes the request id and the reset and delayed
        // report below are skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(startTime), callback}, this, changeQuickRedirect, false, 75, new Class[]{Long.TYPE, BaseAdController.Callback.class}, Integer.TYPE);
        if (proxy.isSupported) {
            i = ((Integer) proxy.result).intValue();
        } else {
            int i2 = 0;
            // start a new request and reset the previous state
            synchronized (this.lock) {
                // Example: after two loads requestId is 2, so a listener from the first load,
                // which holds 1, can no longer mark success or record an error.
                int i3 = this.requestId + 1;
                this.requestId = i3;
                i2 = i3;
                this.loaded = false;
                this.ad = null;
                this.errorCode = XorUtil.xorStrings("", "");
                this.errorMessage = XorUtil.xorStrings("", "");
            }
            // The reporter gets this request's id, start time and callback and runs on the main
            // looper 20000 ms later. It is posted whether or not the ad ever loads.
            this.mainHandler.postDelayed(new AdResultReporter(this, i2, startTime, callback), 20000L);
            i = i2;
        }
        // Each load gets a new SDK object. The listener captures it along with i4, startTime and
        // the callback, so every callback stays tied to this load.
        final AdvanceRewardVideo advanceRewardVideo = new AdvanceRewardVideo(activity, this.placementId);
        this.ad = advanceRewardVideo;
        sharedAd = advanceRewardVideo;
        advanceRewardVideo.setUserId(channelUserId);
        advanceRewardVideo.setExtraInfo(extraInfo);
        final BaseAdController.Callback slotCallback = callback;
        int i4 = i;
        advanceRewardVideo.setAdListener(new AdvanceRewardVideoListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSdkSelected(String tag) {
            }

            @Override
            public void onAdReward() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onRewardServerInf(RewardServerCallBackInf rewardServerCallBackInf) {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onVideoSkip() {
            }

            @Override
            public void renderFailed(AdvanceError advanceError) {
            }

            @Override
            public void onBiddingDetails(List<SdkSupplier> list) {
                if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 84, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Forwards the bidding suppliers, with this ad's advance id, to AdStatsReporter.
                AdStatsReporter.getInstance().reportSuppliers(list, advanceRewardVideo.getAdvanceId(), advanceRewardVideo);
            }

            @Override
            public void onAdFailed(AdvanceError advanceError) {
                if (PatchProxy.proxy(new Object[]{advanceError}, this, changeQuickRedirect, false, 83, new Class[]{AdvanceError.class}, Void.TYPE).isSupported) {
                    return;
                }
                RewardVideoAd outer = RewardVideoAd.this;
                String code = advanceError.errCode;
                String message = advanceError.errMsg;
                // Unless patch 76 takes over, a null code or message from the SDK is replaced by
                // an XorUtil.xorStrings value instead of being stored as null.
                if (!PatchProxy.proxy(new Object[]{new Integer(i4), code, message}, outer, RewardVideoAd.changeQuickRedirect, false, 76, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
                    // only the current request that has not loaded yet records its error
                    synchronized (outer.lock) {
                        if (outer.requestId == i4 && !outer.loaded) {
                            outer.errorCode = code == null ? XorUtil.xorStrings("", "") : code;
                            outer.errorMessage = message == null ? XorUtil.xorStrings("", "") : message;
                        }
                    }
                }
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                ChangeQuickRedirect patchRedirect2 = PatchConfig.changeQuickRedirect;
            }

            @Override
            public void onVideoCached() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                ChangeQuickRedirect patchRedirect2 = PatchConfig.changeQuickRedirect;
                // Once the video is cached, reports the milliseconds since load started together
                // with the placement id and the eCPM as a string. This report does not check the
                // request id.
                AdStatsReporter.getInstance().reportWithTime(System.currentTimeMillis() - startTime, RewardVideoAd.this.placementId, String.valueOf(advanceRewardVideo.getECPM()));
            }

            @Override
            public void onAdLoaded(AdvanceRewardVideoItem item) {
                if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 82, new Class[]{AdvanceRewardVideoItem.class}, Void.TYPE).isSupported) {
                    return;
                }
                RewardVideoAd outer = RewardVideoAd.this;
                boolean markLoadSuccess = true;
                // only the current request may be marked as loaded, and only once
                synchronized (outer.lock) {
                    if (outer.requestId == i4 && !outer.loaded) {
                        outer.loaded = true;
                    } else {
                        markLoadSuccess = false;
                    }
                }
                // A stale or repeated onAdLoaded stops here, so the callback fires at most once
                // per request.
                if (!markLoadSuccess) {
                    XorUtil.xorStrings("", "");
                    XorUtil.xorStrings("", "");
                    ChangeQuickRedirect patchRedirect2 = PatchConfig.changeQuickRedirect;
                    return;
                }
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                advanceRewardVideo.getECPM();
                ChangeQuickRedirect patchRedirect2 = PatchConfig.changeQuickRedirect;
                // The ad's eCPM is stored through PreferManager before the load timing is
                // reported.
                PreferManager.recordUserAdEcpm(advanceRewardVideo.getECPM());
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                advanceRewardVideo.getECPM();
                XorUtil.xorStrings("", "");
                PreferManager.getUserMaxEcpm();
                XorUtil.xorStrings("", "");
                AppConfigManager.getConfig().getEcpmThreshold();
                XorUtil.xorStrings("", "");
                AdStatsReporter.getInstance().reportVideoStatus(System.currentTimeMillis() - startTime, RewardVideoAd.this.placementId, String.valueOf(advanceRewardVideo.getECPM()));
                // The callback given to load may be null, and then success is only recorded and
                // reported.
                BaseAdController.Callback callback2 = (BaseAdController.Callback) slotCallback;
                if (callback2 != null) {
                    callback2.onSuccess(RewardVideoAd.this.placementId);
                }
            }
        });
        advanceRewardVideo.loadAd();
    }

    /**
     * True only when an ad object exists and the SDK reports it valid, so it is false before any
     * load and right after a reset.
     */
    public final boolean isAdValid() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        AdvanceBaseAdspot adspot = this.ad;
        return adspot != null && adspot.isValid();
    }
}

/*
 * Single shared coordinator for two kinds of video ad, a reward video and a full-screen video,
 * each with a cached ad object, an in-flight flag and a request counter guarded by one lock.
 * Callers load first: the load methods skip when a request is already running, full-screen reloads
 * are throttled by a configured interval, and otherwise a request method claims the flag, numbers
 * the request, reports it and starts the ad's load with a callback carrying that number. The show
 * methods later check readiness, wrap the caller's listener in AdListenerAdapter and show the
 * cached ad. Every method first lets an installed Robust patch replace it.
 */
package app.core;

import android.app.Activity;

import com.advance.AdvanceFullScreenVideo;
import com.advance.AdvanceRewardVideo;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 广告策略 (单例) - 统筹管理激励视频、插屏广告的加载、显示及实例持有
 */
public final class AdStrategy {

    /**
     * Robust patch hook; each method asks PatchProxy.proxy first and returns the patch's result
     * when isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // =========================================================================================
    // 单例模式
    // =========================================================================================

    public static volatile AdStrategy instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check under the class lock keeps two threads that both saw null
     * from creating two instances.
     */
    public static AdStrategy getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17, new Class[0],
                AdStrategy.class);
        if (result.isSupported) {
            return (AdStrategy) result.result;
        }
        if (instance == null) {
            synchronized (AdStrategy.class) {
                if (instance == null) {
                    instance = new AdStrategy();
                }
            }
        }
        return instance;
    }

    // =========================================================================================
    // 实例持有与状态
    // =========================================================================================

    public final Object lock = new Object();

    // 激励
    public RewardVideoAd rewardAd;
    /**
     * Set under lock when requestRewardAd claims a load; while it is true, both loadRewardAd and
     * requestRewardAd turn new requests away.
     */
    public boolean rewardLoading = false;
    /**
     * Goes up by one per accepted reward request, and the new value becomes that request's id for
     * the load callback, e.g. 4 becomes 5 on the next load.
     */
    public int rewardRequestCount = 0;

    // 插屏
    public FullScreenVideoAd fullScreenAd;
    /**
     * Plays for full-screen ads the role rewardLoading plays for reward ads: set under lock when
     * requestFullScreenAd claims a load, and new loads are refused while it is true.
     */
    public boolean fullScreenLoaded = false;
    /**
     * Full-screen counterpart of rewardRequestCount, increased under the lock once per accepted
     * request.
     */
    public int fullScreenRequestCount = 0;

    static {
        XorUtil.xorStrings("", "");
    }

    // =========================================================================================
    // 公共工具
    // =========================================================================================

    public final String firstNonBlank(String value, String fallback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value, fallback}, this, changeQuickRedirect, false, 36,
                new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Null, empty and whitespace-only values all fall back, e.g. "  " gives fallback; a value
        // with text comes back untrimmed, so " 12 " stays " 12 ".
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        return value;
    }

    // =========================================================================================
    // 激励视频模块 (Reward)
    // =========================================================================================

    public final boolean isRewardReady() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Reads the field once, so the null check and isReady act on the same object.
        RewardVideoAd ad = rewardAd;
        return ad != null && ad.isReady();
    }

    public final double getRewardEcpm() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23, new Class[0],
                double.class);
        if (result.isSupported) {
            return (Double) result.result;
        }
        RewardVideoAd ad = rewardAd;
        // -1.0 marks that no reward ad object exists yet; otherwise the ad's own eCPM is returned
        // whether or not it is ready.
        return ad != null ? ad.getEcpm() : -1.0;
    }

    public final String getRewardStatus() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        RewardVideoAd ad = rewardAd;
        // With no ad object, or one that is not ready, the status depends only on whether a load
        // is in flight, read under the lock; a ready ad gives the empty status below.
        if (ad == null) {
            boolean loading;
            synchronized (lock) {
                loading = rewardLoading;
            }
            return loading
                    ? XorUtil.xorStrings("", "")
                    : XorUtil.xorStrings("", "");
        }
        if (!ad.isReady()) {
            boolean loading;
            synchronized (lock) {
                loading = rewardLoading;
            }
            return loading
                    ? XorUtil.xorStrings("", "")
                    : XorUtil.xorStrings("", "");
        }
        return "";
    }

    public final void loadRewardAd(final Activity activity, boolean isRealTime, String placementId) {
        if (PatchProxy.proxy(new Object[]{activity, new Byte(isRealTime ? (byte) 1 : (byte) 0), placementId}, this,
                AdStrategy.changeQuickRedirect, false, 25, new Class[]{Activity.class, boolean.class, String.class},
                void.class).isSupported) {
            return;
        }
        // A null activity does nothing, since every load path needs it.
        if (activity == null) {
            return;
        }
        boolean loading;
        synchronized (lock) {
            loading = rewardLoading;
        }
        // A load already running wins, and this call is dropped rather than queued.
        if (loading) {
            XorUtil.xorStrings("", "");
            ChangeQuickRedirect changeQuickRedirect = AdLogger.changeQuickRedirect;
            return;
        }
        // Real-time callers always reload; others load only when no ready ad is cached, so a ready
        // ad is kept and reused.
        if (isRealTime || !isRewardReady()) {
            XorUtil.xorStrings("", "");
            ChangeQuickRedirect changeQuickRedirect = AdLogger.changeQuickRedirect;
            requestRewardAd(activity, placementId);
        }
    }

    public final void requestRewardAd(final Activity activity, String placementId) {
        if (PatchProxy.proxy(new Object[]{activity, null, placementId}, this, AdStrategy.changeQuickRedirect, false, 19,
                new Class[]{Activity.class, AdVideoListener.class, String.class}, void.class).isSupported) {
            return;
        }
        if (activity == null) {
            return;
        }

        final int requestId;
        // The check and the claim happen in one locked block, so of two threads racing here only
        // one gets a positive id and the other gets -1.
        synchronized (lock) {
            if (rewardLoading) {
                requestId = -1;
            } else {
                rewardLoading = true;
                requestId = ++rewardRequestCount;
            }
        }
        // -1 means another request holds the flag, so nothing is started.
        if (requestId < 0) {
            XorUtil.xorStrings("", "");
            ChangeQuickRedirect changeQuickRedirect = AdLogger.changeQuickRedirect;
            return;
        }

        final String typeName = TypeNames.getTypeNameThree();
        // A blank placement id is replaced by a default, and the result is used only for the stats
        // report below.
        final String positionId = firstNonBlank(placementId, XorUtil.xorStrings("", ""));
        SplashAdManager.submitAdRequest(typeName, XorUtil.xorStrings("", ""));

        // The reward ad object is created on the first request with the type name, then reused for
        // each later load.
        if (rewardAd == null) {
            rewardAd = new RewardVideoAd(typeName);
        }

        XorUtil.xorStrings("", "");
        ChangeQuickRedirect changeQuickRedirect = AdLogger.changeQuickRedirect;
        AdStatsReporter.getInstance().reportVideoState(typeName, positionId);
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        TypeNames.normalizeType(typeName);

        // The callback gets this instance and the id claimed above; this method does not clear
        // rewardLoading, so it is still true when the method returns.
        rewardAd.load(activity, new SlotCallbackA(this, requestId));
    }

    public final void showRewardVideo(Activity activity, final RewardAdListener listener, Integer forceSecond) {
        if (PatchProxy.proxy(new Object[]{activity, listener, forceSecond}, this, AdStrategy.changeQuickRedirect, false,
                21, new Class[]{Activity.class, AdVideoListener.class, Integer.class}, void.class).isSupported) {
            return;
        }
        // With no ready ad, the caller's listener gets error code -1 at once and no show is tried.
        if (!isRewardReady()) {
            XorUtil.xorStrings("", "");
            ChangeQuickRedirect changeQuickRedirect = AdLogger.changeQuickRedirect;
            listener.onAdError(-1, XorUtil.xorStrings("", ""));
            return;
        }
        XorUtil.xorStrings("", "");
        ChangeQuickRedirect changeQuickRedirect = AdLogger.changeQuickRedirect;
        RewardVideoAd ad = rewardAd;
        // The adapter turns the ad layer's callbacks, which carry a placement id, into calls on
        // the caller's listener.
        AdListenerAdapter adapter = new AdListenerAdapter(listener);
        // Gives a patch for RewardVideoAd's show method the chance to run instead; without one,
        // the show steps follow inline.
        if (!PatchProxy.proxy(new Object[]{activity, adapter, forceSecond}, ad, RewardVideoAd.changeQuickRedirect, false,
                81, new Class[]{Activity.class, BaseAdController.ExtendedCallback.class, Integer.class},
                void.class).isSupported) {
            // Attaching first lets the adapter receive the error below if the ad is no longer
            // ready after the check above.
            ad.attach(activity, adapter);
            if (!ad.isReady()) {
                String message = XorUtil.xorStrings("", "");
                adapter.onAdError(-1, ad.placementId, message);
            } else {
                XorUtil.xorStrings("", "");
                AdvanceRewardVideo video = ad.ad;
                // The listener is set just before show, so events from this showing reach this
                // adapter together with forceSecond.
                video.setAdListener(new RewardVideoListener(ad, video, forceSecond, adapter));
                video.show(activity);
            }
        }
    }

    // =========================================================================================
    // 插屏广告模块 (FullScreen)
    // =========================================================================================

    public final boolean isFullScreenReady() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        FullScreenVideoAd ad = fullScreenAd;
        return ad != null && ad.isReady();
    }

    public final double getFullScreenEcpm() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31, new Class[0],
                double.class);
        if (result.isSupported) {
            return (Double) result.result;
        }
        FullScreenVideoAd ad = fullScreenAd;
        // Same -1.0 marker as the reward path when no full-screen ad object exists.
        return ad != null ? ad.getEcpm() : -1.0;
    }

    public final String getFullScreenStatus() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        FullScreenVideoAd ad = fullScreenAd;
        // Same status logic as getRewardStatus, with fullScreenLoaded as the in-flight flag.
        if (ad == null) {
            boolean loading;
            synchronized (lock) {
                loading = fullScreenLoaded;
            }
            return loading
                    ? XorUtil.xorStrings("", "")
                    : XorUtil.xorStrings("", "");
        }
        if (!ad.isReady()) {
            boolean loading;
            synchronized (lock) {
                loading = fullScreenLoaded;
            }
            return loading
                    ? XorUtil.xorStrings("", "")
                    : XorUtil.xorStrings("", "");
        }
        return "";
    }

    public final void loadFullScreenAd(Activity activity, boolean isRealTime, String placementId) {
        if (PatchProxy.proxy(new Object[]{activity, new Byte(isRealTime ? (byte) 1 : (byte) 0), placementId}, this,
                AdStrategy.changeQuickRedirect, false, 35, new Class[]{Activity.class, boolean.class, String.class},
                void.class).isSupported) {
            return;
        }
        if (activity == null) {
            return;
        }
        boolean loading;
        synchronized (lock) {
            loading = fullScreenLoaded;
        }
        // A full-screen load already running drops this call.
        if (loading) {
            XorUtil.xorStrings("", "");
            ChangeQuickRedirect changeQuickRedirect = AdLogger.changeQuickRedirect;
            return;
        }

        // 已有可用广告时, 距上次加载未超过配置间隔则不重新加载
        if (isFullScreenReady()) {
            // requestFullScreenAd writes this timestamp when a load starts, so the interval counts
            // from the last request, not from when it finished.
            long lastLoadTime = PreferManager.getLastFullScreenLoadTimestamp();
            // Patch point for the interval lookup, which is done inline here.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, AdStrategy.changeQuickRedirect, false, 37,
                    new Class[0], long.class);
            long interval;
            if (result.isSupported) {
                interval = (Long) result.result;
            } else if (AppConfigManager.getConfig() != null) {
                interval = AppConfigManager.getConfig().getFullScreenInterval();
            } else {
                interval = 0L;
            }
            // Example: interval 30000 ms, last load at 100000, now 120000 gives a gap of 20000,
            // which is below 30000, so the call returns; at 140000 the gap is 40000 and the reload
            // may go on. A clock set back makes the gap negative, which also throttles.
            if (interval > 0L && System.currentTimeMillis() - lastLoadTime < interval) {
                XorUtil.xorStrings("", "");
                ChangeQuickRedirect changeQuickRedirect = AdLogger.changeQuickRedirect;
                return;
            }
        }

        // Past the throttle, real-time callers reload even a ready ad, and others load only when
        // none is ready.
        if (isRealTime || !isFullScreenReady()) {
            XorUtil.xorStrings("", "");
            ChangeQuickRedirect changeQuickRedirect = AdLogger.changeQuickRedirect;
            requestFullScreenAd(activity, placementId);
        }
    }

    public final void requestFullScreenAd(final Activity activity, String placementId) {
        if (PatchProxy.proxy(new Object[]{activity, null, placementId}, this, AdStrategy.changeQuickRedirect, false, 27,
                new Class[]{Activity.class, AdVideoListener.class, String.class}, void.class).isSupported) {
            return;
        }
        if (activity == null) {
            return;
        }

        final int requestId;
        // Same single-claim pattern as requestRewardAd, using fullScreenLoaded and
        // fullScreenRequestCount.
        synchronized (lock) {
            if (fullScreenLoaded) {
                requestId = -1;
            } else {
                fullScreenLoaded = true;
                requestId = ++fullScreenRequestCount;
            }
        }
        // -1 means another full-screen request holds the flag.
        if (requestId < 0) {
            XorUtil.xorStrings("", "");
            ChangeQuickRedirect changeQuickRedirect = AdLogger.changeQuickRedirect;
            return;
        }

        final String typeName = TypeNames.getTypeNameFour();
        final String positionId = firstNonBlank(placementId, XorUtil.xorStrings("", ""));
        SplashAdManager.submitAdRequest(typeName, XorUtil.xorStrings("", ""));

        // Created once with the type name, then reused for each later load.
        if (fullScreenAd == null) {
            fullScreenAd = new FullScreenVideoAd(typeName);
        }

        XorUtil.xorStrings("", "");
        ChangeQuickRedirect changeQuickRedirect = AdLogger.changeQuickRedirect;
        // Recorded before the load starts, which feeds the interval check in loadFullScreenAd.
        PreferManager.setLastFullScreenLoadTimestamp(System.currentTimeMillis());
        AdStatsReporter.getInstance().reportVideoState(typeName, positionId);
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        TypeNames.normalizeType(typeName);

        // The callback gets this instance and the claimed id; fullScreenLoaded is still true when
        // this method returns.
        fullScreenAd.load(activity, new SlotCallbackB(this, requestId));
    }

    public final void showFullScreenVideo(Activity activity, final RewardAdListener listener, Integer forceSecond) {
        if (PatchProxy.proxy(new Object[]{activity, listener, forceSecond}, this, AdStrategy.changeQuickRedirect, false,
                29, new Class[]{Activity.class, AdVideoListener.class, Integer.class}, void.class).isSupported) {
            return;
        }
        // With no ready ad, error code -1 goes to the caller's listener at once.
        if (!isFullScreenReady()) {
            XorUtil.xorStrings("", "");
            ChangeQuickRedirect changeQuickRedirect = AdLogger.changeQuickRedirect;
            listener.onAdError(-1, XorUtil.xorStrings("", ""));
            return;
        }
        XorUtil.xorStrings("", "");
        ChangeQuickRedirect changeQuickRedirect = AdLogger.changeQuickRedirect;
        FullScreenVideoAd ad = fullScreenAd;
        AdListenerAdapter adapter = new AdListenerAdapter(listener);
        // Patch point for FullScreenVideoAd's show method; without a patch, the steps below run
        // inline.
        if (!PatchProxy.proxy(new Object[]{activity, adapter, forceSecond}, ad, FullScreenVideoAd.changeQuickRedirect,
                false, 60, new Class[]{Activity.class, BaseAdController.ExtendedCallback.class, Integer.class},
                void.class).isSupported) {
            ad.attach(activity, adapter);
            // Rechecked after attaching, so a late loss of readiness is reported through the
            // adapter.
            if (!ad.isReady()) {
                String message = XorUtil.xorStrings("", "");
                adapter.onAdError(-1, ad.placementId, message);
            } else {
                XorUtil.xorStrings("", "");
                // currentAd is the loaded SDK object; unlike the reward path, its show call takes
                // no activity.
                AdvanceFullScreenVideo video = ad.currentAd;
                video.setAdListener(new FullScreenAdListener(ad, video, forceSecond, adapter));
                video.show();
            }
        }
    }

    // =========================================================================================
    // 监听桥接
    // =========================================================================================

    public static final class AdListenerAdapter implements BaseAdController.ExtendedCallback {
        /**
         * Robust patch hook for the adapter's own callbacks.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * May be null, in which case each callback below does nothing after the patch check.
         */
        public final AdVideoListener listener;

        public AdListenerAdapter(RewardAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAdLoaded(String placementId, AdData adData) {
            if (PatchProxy.proxy(new Object[]{placementId, adData}, this, changeQuickRedirect, false, 44,
                    new Class[]{String.class, AdData.class}, void.class).isSupported) {
                return;
            }
            if (listener != null) {
                listener.onAdLoad(adData);
            }
        }

        @Override
        public void onAdShown(String placementId, AdData adData) {
            if (PatchProxy.proxy(new Object[]{placementId, adData}, this, changeQuickRedirect, false, 46,
                    new Class[]{String.class, AdData.class}, void.class).isSupported) {
                return;
            }
            if (listener != null) {
                listener.onAdLoad(adData);
            }
        }

        @Override
        public void onAdClicked(String placementId) {
            if (PatchProxy.proxy(new Object[]{placementId}, this, changeQuickRedirect, false, 50,
                    new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            if (listener != null) {
                listener.onAdClick();
            }
        }

        @Override
        public void onAdClosed(String placementId) {
            if (PatchProxy.proxy(new Object[]{placementId}, this, changeQuickRedirect, false, 45,
                    new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            if (listener != null) {
                listener.onAdClose();
            }
        }

        @Override
        public void onAdError(int code, String placementId, String message) {
            // The patch argument order (placementId, code, message) differs from the method's own
            // parameter order.
            if (PatchProxy.proxy(new Object[]{placementId, new Integer(code), message}, this, changeQuickRedirect,
                    false, 48, new Class[]{String.class, int.class, String.class}, void.class).isSupported) {
                return;
            }
            if (listener != null) {
                // The placement id is dropped; the caller's listener only gets the code and
                // message.
                listener.onAdError(code, message);
            }
        }

        @Override
        public void onAdRewarded(String placementId, boolean isComplete) {
            if (PatchProxy.proxy(new Object[]{placementId, new Byte(isComplete ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, 47, new Class[]{String.class, boolean.class},
                    void.class).isSupported) {
                return;
            }
            if (listener != null) {
                // isComplete passes straight through as the reward result.
                listener.onAdResult(isComplete);
            }
        }

        @Override
        public void onVideoComplete(String placementId) {
            if (PatchProxy.proxy(new Object[]{placementId}, this, changeQuickRedirect, false, 49,
                    new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            if (listener != null) {
                // Video completion is forwarded without the placement id.
                listener.onVideoComplete();
            }
        }
    }
}

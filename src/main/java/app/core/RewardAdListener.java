/*
 * Wraps an ad SDK's callbacks. Each callback first offers itself to PatchProxy, then reports a
 * stats event through AdStatsReporter, may try a further splash load through SplashAdManager, and
 * finally forwards to the delegate AdListener. State is shared with the caller through mutable
 * holders: adHolder receives the loaded AdData, countDownTimer the load time, and two BooleanState
 * flags decide whether a fallback load or an error is still needed. Until onAdLoad runs, adHolder
 * is empty, so the other reports use an empty label, and the close report has no title.
 */
package app.core;

import android.app.Activity;
import android.text.TextUtils;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.securesdk.secpatch.SecPlugin;

import kotlinx.coroutines.CoroutineScopeKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告回调包装：上报各阶段统计数据，处理补充加载，并转发给下游监听器。
 */
public final class RewardAdListener implements AdVideoListener {
    /**
     * When its patch reports a callback's method id as supported, that callback returns at once,
     * with no report and no forwarding to the delegate.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Activity activity;
    public final String adId;
    /**
     * Shared holder filled in by onAdLoad. Click, close and result read its label and fall back to
     * an empty string while it is empty.
     */
    public final ValueHolder<AdData> adHolder;
    /**
     * Fixed at 5 by the constructor. Passed to SplashAdManager.getTimeout and to
     * RewardDelayCallback.
     */
    public final int adSourceType;
    /**
     * Set to true in onAdClose and handed on to RewardDelayCallback.
     */
    public final BooleanState adShowHandled;
    /**
     * Read before each fallback. Once true, onAdClose and onAdResult stop trying more splash
     * loads, and onAdClose raises no error.
     */
    public final BooleanState callbackHandled;
    /**
     * Its timestamp is set to the current time in onAdLoad and handed to every splash load
     * attempt.
     */
    public final TimerState countDownTimer;
    public final AdListener delegate;
    /**
     * Chooses the reported ad type (name three in reward mode, four otherwise) and the fallback
     * path each callback takes.
     */
    public final boolean isRewardMode;
    public final int pageType;
    public final String requestId;
    public final Object showParam;
    /**
     * Copied from the loaded AdData's description in onAdLoad. It is reported as the title on
     * close and is null before any load.
     */
    public String realAdType;

    /**
     * The arguments come in a different order from the fields; adSourceType is not a parameter.
     */
    public RewardAdListener(TimerState countDownTimer, ValueHolder valueHolder, String adId, String requestId, boolean isRewardMode, Activity activity, AdListener adListener, BooleanState callbackHandled, BooleanState adShowHandled, Object showParam, int pageType) {
        this.countDownTimer = countDownTimer;
        this.adHolder = valueHolder;
        this.adId = adId;
        this.requestId = requestId;
        this.isRewardMode = isRewardMode;
        this.adSourceType = 5;
        this.activity = activity;
        this.delegate = adListener;
        this.callbackHandled = callbackHandled;
        this.adShowHandled = adShowHandled;
        this.showParam = showParam;
        this.pageType = pageType;
    }

    @Override
    public final void onAdClick() {
        String adType;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4689, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The same mode test picks the ad type name again in the close, error and result reports.
        if (isRewardMode) {
            adType = TypeNames.getTypeNameThree();
        } else {
            adType = TypeNames.getTypeNameFour();
        }
        AdData data = adHolder.value;
        String label = data != null ? data.label : null;
        if (label == null) {
            label = "";
        }
        AdStatsReporter reporter = AdStatsReporter.getInstance();
        // Click report with the ad spot, request id, normalized type and label extras. A
        // JSONException keeps the fields already added, and the event is still sent.
        if (!PatchProxy.proxy(new Object[]{adType, requestId, label}, reporter, AdStatsReporter.changeQuickRedirect, false, 190, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(reporter.keyAdspotId, adType);
                jsonObject.put(reporter.keyRequestId, requestId);
                jsonObject.put(reporter.keyHash, TypeNames.normalizeType(adType));
                reporter.putExtra(label, jsonObject);
            } catch (JSONException ignored) {
            }
            StatsReportHelper.get().reportJson(reporter.eventAdClick, jsonObject);
            // After the report, an AdDismissTask for the ad type is posted to the main handler one
            // second later, unless the executor's own patch handles it.
            AppExecutors.MainThreadExecutor executor = AppExecutors.mainThreadExecutor;
            AdDismissTask dismissTask = new AdDismissTask(adType);
            if (!PatchProxy.proxy(new Object[]{Long.valueOf(1000L), dismissTask}, executor, AppExecutors.MainThreadExecutor.changeQuickRedirect, false, 5404, new Class[]{Long.TYPE, Runnable.class}, Void.TYPE).isSupported) {
                XorUtil.xorStrings("", "");
                executor.handler.postDelayed(dismissTask, 1000L);
            }
        }
        // The delegate hears of the click even when the stats report was patched.
        delegate.onAdClick();
    }

    @Override
    public final void onAdClose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4690, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The show is marked handled before any reporting or fallback runs.
        adShowHandled.value = true;
        AdData data = adHolder.value;
        String label = data != null ? data.label : null;
        if (label == null) {
            label = "";
        }
        if (countDownTimer.timestamp > 0) {
            System.currentTimeMillis();
            long timestamp = countDownTimer.timestamp;
        }
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        SplashAdManager.getAdSpaceIdOrDefault();
        XorUtil.xorStrings("", "");
        boolean handled = callbackHandled.value;
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        String first;
        String second;
        if (callbackHandled.value) {
            first = "";
            second = "";
        } else {
            first = "";
            second = "";
        }
        XorUtil.xorStrings(first, second);
        ChangeQuickRedirect configRedirect = PatchConfig.changeQuickRedirect;
        SplashAdManager.handleError(XorUtil.xorStrings("", ""));
        String adType;
        if (isRewardMode) {
            adType = TypeNames.getTypeNameThree();
        } else {
            adType = TypeNames.getTypeNameFour();
        }
        AdStatsReporter reporter = AdStatsReporter.getInstance();
        String title = realAdType;
        // Close report. It adds realAdType as the title once an ad has loaded.
        if (!PatchProxy.proxy(new Object[]{adType, requestId, title, label}, reporter, AdStatsReporter.changeQuickRedirect, false, 185, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(reporter.keyAdspotId, adType);
                jsonObject.put(reporter.keyRequestId, requestId);
                jsonObject.put(reporter.keyHash, TypeNames.normalizeType(adType));
                reporter.putExtra(label, jsonObject);
                if (title != null) {
                    jsonObject.put(AdStatsReporter.keyTitle, title);
                }
            } catch (JSONException ignored) {
            }
            StatsReportHelper.get().reportJson(reporter.eventAdClose, jsonObject);
        }
        // If nothing has handled the callback, a splash load is tried as a fallback. In reward
        // mode this happens only when the ad space id equals one configured value; outside reward
        // mode it always happens. Reward mode with any other id counts as failed at once.
        if (!callbackHandled.value) {
            String adSpaceIdOrDefault = SplashAdManager.getAdSpaceIdOrDefault();
            boolean loadFailed;
            if (isRewardMode && Checks.areEqual(adSpaceIdOrDefault, XorUtil.xorStrings("", ""))) {
                loadFailed = !SplashAdManager.tryLoadSplash(showParam, adId, requestId, countDownTimer, delegate, pageType, callbackHandled, adHolder.value, XorUtil.xorStrings("", ""), adSpaceIdOrDefault);
            } else if (!isRewardMode) {
                loadFailed = !SplashAdManager.tryLoadSplash(showParam, adId, requestId, countDownTimer, delegate, pageType, callbackHandled, adHolder.value, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
            } else {
                loadFailed = true;
            }
            // callbackHandled is read again here because tryLoadSplash receives it. Error 5088
            // goes to the delegate only when the fallback failed and the flag is still false.
            if (loadFailed && !callbackHandled.value) {
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                ChangeQuickRedirect errorRedirect = PatchConfig.changeQuickRedirect;
                delegate.onError(new ApiError(5088, XorUtil.xorStrings("", "")));
            }
        }
        // Forwarded last, so the delegate gets any 5088 error before onAdClose.
        delegate.onAdClose();
    }

    @Override
    public final void onVideoComplete() {
        // Unless patched, this does no reporting or loading and just forwards completion to the
        // delegate.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4694, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        AdData data = adHolder.value;
        ChangeQuickRedirect configRedirect = PatchConfig.changeQuickRedirect;
        delegate.onVideoComplete();
    }

    @Override
    public final void onVideoSkip() {
        // As with completion, an unpatched skip is forwarded straight to the delegate.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4693, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        AdData data = adHolder.value;
        ChangeQuickRedirect configRedirect = PatchConfig.changeQuickRedirect;
        delegate.onVideoSkip();
    }

    @Override
    public final void onAdError(int errorCode, String message) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(errorCode), message}, this, changeQuickRedirect, false, 4692, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        AdData data = adHolder.value;
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        boolean handled = callbackHandled.value;
        ChangeQuickRedirect configRedirect = PatchConfig.changeQuickRedirect;
        // The error code is appended to a prefix and passed to SplashAdManager.handleError.
        SplashAdManager.handleError(XorUtil.xorStrings("", "") + errorCode);
        String adType;
        if (isRewardMode) {
            adType = TypeNames.getTypeNameThree();
        } else {
            adType = TypeNames.getTypeNameFour();
        }
        String code = String.valueOf(errorCode);
        // This report goes through SplashAdManager's own static patch check. The code is sent as
        // decimal text, so 5088 becomes "5088".
        if (!PatchProxy.proxy(new Object[]{adType, requestId, code, message}, null, SplashAdManager.changeQuickRedirect, true, 4687, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            SplashAdManager.reportSplashEvent(adType, requestId, code, message);
        }
        // The delegate always gets the error after the report; no fallback load is tried on an
        // error.
        delegate.onError(errorCode, message);
    }

    @Override
    public final void onAdLoad(final AdData adData) {
        if (PatchProxy.proxy(new Object[]{adData}, this, changeQuickRedirect, false, 4688, new Class[]{AdData.class}, Void.TYPE).isSupported) {
            return;
        }
        // The load time, a pending cancel on SplashAdManager, the description and the AdData are
        // all stored before any reporting, so later callbacks can read them.
        countDownTimer.timestamp = System.currentTimeMillis();
        SplashAdManager.pendingCancel = true;
        realAdType = adData.description;
        adHolder.value = adData;
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        SplashAdManager.getAdSpaceIdOrDefault();
        XorUtil.xorStrings("", "");
        SplashAdManager.getTimeout(this.adSourceType);
        ChangeQuickRedirect configRedirect = PatchConfig.changeQuickRedirect;
        try {
            // Any exception from this call is swallowed, so it cannot block the show report or the
            // delegate.
            SecPlugin.get_instance().pingTest(AppInfo.getChannel(this.activity.getApplication()), adData.description, adData.author, adData.label);
        } catch (Exception ignored) {
        }
        AdStatsReporter instance = AdStatsReporter.getInstance();
        String adType = adData.title;
        String requestId = this.requestId;
        String description = adData.description;
        String ecpm = adData.tag;
        String label = adData.label;
        // Show report: type, request id, normalized type, description as title and label extras.
        // It then adds ecpm and price formatted from the tag, followed by the client id and OAID,
        // each under two keys, and the app's package name.
        boolean isSupported = PatchProxy.proxy(new Object[]{adType, requestId, description, ecpm, label}, instance, AdStatsReporter.changeQuickRedirect, false, 172, new Class[]{String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported;
        if (!isSupported) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(instance.keyAdspotId, adType);
                jSONObject.put(instance.keyRequestId, requestId);
                jSONObject.put(instance.keyHash, TypeNames.normalizeType(adType));
                jSONObject.put(AdStatsReporter.keyTitle, instance.toStringSafe(description));
                instance.putExtra(label, jSONObject);
                // These flags tell formatEcpm whether the type is name three and formatPrice
                // whether it is name four. A type matching neither gets false for both.
                boolean equals = TextUtils.equals(adType, TypeNames.getTypeNameThree());
                boolean equals2 = TextUtils.equals(adType, TypeNames.getTypeNameFour());
                String formatEcpm = instance.formatEcpm(ecpm, equals);
                String formatPrice = instance.formatPrice(ecpm, equals2);
                jSONObject.put(XorUtil.xorStrings("", ""), formatEcpm);
                jSONObject.put(XorUtil.xorStrings("", ""), formatPrice);
                String clientId;
                // The client id, OAID and app name each come from a patch when one supports them.
                // Otherwise they come from PreferManager or the application, and an exception
                // leaves an empty string.
                PatchProxyResult clientIdProxy = PatchProxy.proxy(new Object[0], instance, AdStatsReporter.changeQuickRedirect, false, 177, new Class[0], String.class);
                if (clientIdProxy.isSupported) {
                    clientId = (String) clientIdProxy.result;
                } else {
                    clientId = "";
                    try {
                        clientId = instance.toStringSafe(PreferManager.getUserId());
                    } catch (Exception ignored) {
                    }
                }
                String uaid;
                PatchProxyResult uaidProxy = PatchProxy.proxy(new Object[0], instance, AdStatsReporter.changeQuickRedirect, false, 178, new Class[0], String.class);
                if (uaidProxy.isSupported) {
                    uaid = (String) uaidProxy.result;
                } else {
                    uaid = "";
                    try {
                        // Spaces are removed from the OAID before it is reported.
                        uaid = instance.toStringSafe(PreferManager.getOaidStr()).replace(" ", "");
                    } catch (Exception ignored) {
                    }
                }
                jSONObject.put(XorUtil.xorStrings("", ""), clientId);
                jSONObject.put(XorUtil.xorStrings("", ""), uaid);
                jSONObject.put(XorUtil.xorStrings("", ""), clientId);
                jSONObject.put(XorUtil.xorStrings("", ""), uaid);
                String appNameKey = XorUtil.xorStrings("", "");
                String appName = "";
                PatchProxyResult appNameProxy = PatchProxy.proxy(new Object[0], instance, AdStatsReporter.changeQuickRedirect, false, 179, new Class[0], String.class);
                if (appNameProxy.isSupported) {
                    appName = (String) appNameProxy.result;
                } else {
                    try {
                        appName = instance.toStringSafe(AppConfigManager.getApplication().getPackageName());
                    } catch (Exception ignored) {
                    }
                }
                jSONObject.put(appNameKey, appName);
            } catch (JSONException ignored) {
            }
            StatsReportHelper.get().reportJson(instance.showEventName, jSONObject);
        }
        // In reward mode, a matching ad space id launches RewardDelayCallback in a main-thread
        // coroutine scope, and other ids start no load. Outside reward mode, a splash load is
        // tried with the ad just loaded.
        if (isRewardMode) {
            String adSpaceIdOrDefault = SplashAdManager.getAdSpaceIdOrDefault();
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            ChangeQuickRedirect loadRedirect = PatchConfig.changeQuickRedirect;
            if (Checks.areEqual(adSpaceIdOrDefault, XorUtil.xorStrings("", ""))) {
                ListFactory.launch(CoroutineScopeKt.MainScope(), null, 0, new RewardDelayCallback(this.adSourceType, this.adId, this.requestId, adData, adSpaceIdOrDefault, this.callbackHandled, this.adShowHandled, this.showParam, this.countDownTimer, this.delegate, this.pageType, null), 3);
            } else if (Checks.areEqual(adSpaceIdOrDefault, XorUtil.xorStrings("", ""))) {
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
            } else {
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
            }
        } else {
            SplashAdManager.tryLoadSplash(this.showParam, this.adId, this.requestId, this.countDownTimer, this.delegate, this.pageType, this.callbackHandled, adData, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        }
        // The delegate hears of the load. Reward and full-screen ads are then preloaded for the
        // same request id, even if a splash load or delayed callback was started above.
        delegate.onAdLoad(adData);
        AdStrategy.getInstance().loadRewardAd(this.activity, true, this.requestId);
        AdStrategy.getInstance().loadFullScreenAd(this.activity, true, this.requestId);
    }

    @Override
    public final void onAdResult(boolean result) {
        String adType;
        if (PatchProxy.proxy(new Object[]{new Byte(result ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4691, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String adSpaceIdOrDefault = SplashAdManager.getAdSpaceIdOrDefault();
        AdData data = adHolder.value;
        String label = data != null ? data.label : null;
        if (label == null) {
            label = "";
        }
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        boolean handled = callbackHandled.value;
        XorUtil.xorStrings("", "");
        ChangeQuickRedirect configRedirect = PatchConfig.changeQuickRedirect;
        // In reward mode, and only while nothing has handled the callback, a splash load is tried
        // when the ad space id equals either of two configured values. Any other id, or non-reward
        // mode, loads nothing here.
        if (isRewardMode && !callbackHandled.value) {
            if (Checks.areEqual(adSpaceIdOrDefault, XorUtil.xorStrings("", ""))) {
                SplashAdManager.tryLoadSplash(showParam, adId, requestId, countDownTimer, delegate, pageType, callbackHandled, adHolder.value, XorUtil.xorStrings("", ""), adSpaceIdOrDefault);
            } else if (Checks.areEqual(adSpaceIdOrDefault, XorUtil.xorStrings("", ""))) {
                SplashAdManager.tryLoadSplash(showParam, adId, requestId, countDownTimer, delegate, pageType, callbackHandled, adHolder.value, XorUtil.xorStrings("", ""), adSpaceIdOrDefault);
            }
        }
        if (isRewardMode) {
            adType = TypeNames.getTypeNameThree();
        } else {
            adType = TypeNames.getTypeNameFour();
        }
        AdStatsReporter reporter = AdStatsReporter.getInstance();
        // The result report does not carry the result flag, only the type, request id and label
        // extras.
        if (!PatchProxy.proxy(new Object[]{adType, requestId, label}, reporter, AdStatsReporter.changeQuickRedirect, false, 181, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(reporter.keyAdspotId, adType);
                jsonObject.put(reporter.keyRequestId, requestId);
                jsonObject.put(reporter.keyHash, TypeNames.normalizeType(adType));
                reporter.putExtra(label, jsonObject);
            } catch (JSONException ignored) {
            }
            StatsReportHelper.get().reportJson(reporter.eventAdResult, jsonObject);
        }
        // The delegate receives the result flag unchanged, after any fallback and the report.
        delegate.onAdResult(result);
    }
}

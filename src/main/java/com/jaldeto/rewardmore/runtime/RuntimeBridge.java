/*
 * Connects a Cocos game host Activity to native Android services through static methods, holding
 * all shared state in static fields. setActivity must be called before showRewardAd, showDialog or
 * the toast helpers, which all run their work on currentActivity's UI thread and give up or report
 * failure when it is null. Reward ads go through SplashAdManager with a RewardRequest per ad;
 * failures are counted per ad-source family under the class monitor, and once the configured
 * threshold is reached a close callback is sent and the counter restarts. Other paths keep WeChat
 * withdraw records in PreferManager, hold a launch snapshot bitmap and host reference until
 * finished, defer reward toasts until the host is resumed, and post deduplicated JS exceptions to
 * Bugly.
 */
package com.jaldeto.rewardmore.runtime;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import cn.lorrerel.cycqg.R;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.bugly.crashreport.CrashReport;

import app.core.ApiCallbackAdapter;
import app.core.ApiError;
import app.core.AppConfigManager;
import app.core.BackgroundModifier;
import app.core.UrlBuilder;
import app.core.HtmlToastHelper;
import app.core.HttpRequestTask;
import app.core.Listener;
import app.core.PatchConfig;
import app.core.NetworkFetcher;
import app.core.HttpPostRunnable;
import app.core.ProgressEvent;
import app.core.ProgressListener;
import app.core.RewardDataManager;
import app.core.SplashAdManager;
import app.core.ToastUtils;
import app.core.UserProgress;
import app.core.WithdrawTaskQueue;
import app.core.WithdrawalApi;
import app.core.XorUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge between the Cocos runtime host and native code: reward ads, withdraw records, dialogs,
 * launch snapshots and JS exception reports.
 */
public class RuntimeBridge {

    /**
     * Robust patch redirect for the static methods of this class: each static PatchProxy.proxy
     * call passes it, and when the result reports isSupported the patched result (or nothing, for
     * void methods) replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = XorUtil.xorStrings("", "");
    private static final String DEFAULT_AD_SOURCE = XorUtil.xorStrings("", "");
    private static final String AD_SOURCE_LUCKY = XorUtil.xorStrings("", "");
    private static final String AD_SOURCE_STAGE = XorUtil.xorStrings("", "");
    private static final String AD_SOURCE_STAGE_MORE3 = XorUtil.xorStrings("", "");
    private static final String AD_SOURCE_LUCKY_SMALL = XorUtil.xorStrings("", "");
    private static final String AD_SOURCE_STAGE_SMALL = XorUtil.xorStrings("", "");
    private static final String AD_SOURCE_DOUBLE = XorUtil.xorStrings("", "");
    private static final String COCOS_CLICK_BIG_KEY = XorUtil.xorStrings("", "");
    private static final String COCOS_ONLY_GET_ACTION = XorUtil.xorStrings("", "");
    /**
     * Delay between a flush and showing the pending reward toast, so a host that pauses again
     * within this window keeps the message for the next resume.
     */
    private static final long COCOS_REWARD_CLOSE_TOAST_DELAY_MS = 500L;
    /**
     * Identical JS exceptions (same fingerprint) arriving within this many milliseconds of the
     * last report are dropped by reportJsException.
     */
    private static final long JS_EXCEPTION_DEDUP_WINDOW_MS = 5000L;
    /**
     * Per-field length caps passed to normalizeJsExceptionText; longer text is cut at the cap and
     * given a suffix, so it can end up slightly longer than the cap.
     */
    private static final int JS_EXCEPTION_SOURCE_MAX_LENGTH = 128;
    private static final int JS_EXCEPTION_MESSAGE_MAX_LENGTH = 1000;
    private static final int JS_EXCEPTION_STACK_MAX_LENGTH = 12000;
    /**
     * Reward type codes accepted by showRewardAd; any other parsed value, or an unparsable one,
     * falls back to AD_REWARD_TYPE_NORMAL.
     */
    private static final int AD_REWARD_TYPE_NORMAL = 2;
    private static final int AD_REWARD_TYPE_UNLOCK = 3;
    private static final int AD_REWARD_TYPE_FORCE_RED = 4;
    /**
     * Besides stages 1 and 2, this stage id is the third one whose WeChat withdraw record gets
     * status 2 in addFixedFakeReward and addFakeReward.
     */
    private static final int WX_WITHDRAW_STAGE_ID_L1_SECOND = -10001;

    /**
     * Main-looper handler used only for the delayed reward toast in flushPendingCocosRewardToast.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Monitor guarding pendingCocosRewardToastMessage in the flush and queue paths;
     * getCocosRewardToastLock hands the same object to outside callers.
     */
    private static final Object COCOS_REWARD_TOAST_LOCK = new Object();
    /**
     * Host Activity set by setActivity; volatile because callers on other threads read it before
     * posting to its UI thread.
     */
    private static volatile Activity currentActivity = null;
    private static volatile boolean runtimeHostResumed = false;
    /**
     * At most one queued toast message; a newer queued message replaces an older one that has not
     * yet been taken.
     */
    private static String pendingCocosRewardToastMessage = null;
    /**
     * Fingerprint and time of the last reported JS exception; both are read and written together
     * inside synchronized (RuntimeBridge.class).
     */
    private static volatile String lastJsExceptionFingerprint = "";
    private static volatile long lastJsExceptionReportTime = 0L;
    /**
     * Weak so a destroyed launch Activity can be collected; finishPendingLaunchHost takes and
     * clears it once.
     */
    private static volatile WeakReference<Activity> pendingLaunchHostRef = null;
    private static volatile Bitmap pendingLaunchSnapshotBitmap = null;
    /**
     * Failure counters for the lucky and stage ad families; they are read, raised and reset only
     * inside methods synchronized on RuntimeBridge.class.
     */
    private static int cocosLuckyAdFailureCount = 0;
    private static int cocosStageAdFailureCount = 0;

    /**
     * True while a host Activity is registered, whether or not it is resumed.
     */
    public static boolean isRuntimeActive() {
        return currentActivity != null;
    }

    public static void setActivity(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 4571, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passing null unregisters the host, after which ad and dialog requests take their
        // no-activity failure paths.
        currentActivity = activity;
        if (activity != null) {
            logD(XorUtil.xorStrings("", "") + activity.getClass().getSimpleName());
        } else {
            logD(XorUtil.xorStrings("", ""));
        }
    }

    public static void onRuntimeHostResume() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4572, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Set before flushing so the flush sees the host as resumed and can post a waiting toast.
        runtimeHostResumed = true;
        flushPendingCocosRewardToast();
    }

    public static void onRuntimeHostPause() {
        // Only clears the flag; a delayed toast already posted checks it again when it runs and
        // puts its message back.
        runtimeHostResumed = false;
    }

    /**
     * Captures the host window's decor view as a bitmap for later reuse and stores it as the
     * pending launch snapshot; any failure clears a previous snapshot, so getPendingLaunchSnapshot
     * never returns an older image after a failed capture.
     */
    public static void capturePendingLaunchSnapshot(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 4574, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (activity == null || activity.getWindow() == null) {
            logD(XorUtil.xorStrings("", ""));
            clearPendingLaunchSnapshot();
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // A view with no size yet cannot be drawn into a bitmap, so capture gives up until layout
        // has happened.
        if (decorView == null || decorView.getWidth() <= 0 || decorView.getHeight() <= 0) {
            logD(XorUtil.xorStrings("", ""));
            clearPendingLaunchSnapshot();
            return;
        }
        Bitmap snapshot;
        // A Robust patch registered on PatchConfig's redirect may supply the bitmap directly;
        // otherwise the drawing-cache path below is used.
        PatchProxyResult snapshotResult = PatchProxy.proxy(new Object[]{decorView}, null, PatchConfig.changeQuickRedirect, true, 3577, new Class[]{View.class}, Bitmap.class);
        if (snapshotResult.isSupported) {
            snapshot = (Bitmap) snapshotResult.result;
        } else {
            // The view's own caching flags are saved here and put back after capture, so the
            // snapshot leaves the decor view's drawing-cache settings as it found them.
            boolean drawingCacheEnabled = decorView.isDrawingCacheEnabled();
            boolean willNotCacheDrawing = decorView.willNotCacheDrawing();
            decorView.setDrawingCacheEnabled(true);
            decorView.setWillNotCacheDrawing(false);
            Bitmap drawingCache = decorView.getDrawingCache();
            if (drawingCache == null) {
                // No cache yet: measure and lay out the view, rebuild the cache, or draw it onto a new bitmap
                decorView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // Lays the view out at its unconstrained measured size; the bitmap below is sized
                // from these measured values rather than the current width and height.
                decorView.layout(0, 0, decorView.getMeasuredWidth(), decorView.getMeasuredHeight());
                decorView.buildDrawingCache();
                Bitmap rebuiltCache = decorView.getDrawingCache();
                if (rebuiltCache != null) {
                    // The snapshot bitmap is built from the cache before destroyDrawingCache runs
                    // below.
                    snapshot = Bitmap.createBitmap(rebuiltCache);
                } else {
                    // When even a rebuilt cache is missing, the view is drawn directly onto a
                    // fresh ARGB_8888 bitmap of its measured size.
                    snapshot = Bitmap.createBitmap(decorView.getMeasuredWidth(), decorView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    decorView.draw(new Canvas(snapshot));
                }
            } else {
                snapshot = Bitmap.createBitmap(drawingCache);
            }
            decorView.destroyDrawingCache();
            decorView.setWillNotCacheDrawing(willNotCacheDrawing);
            decorView.setDrawingCacheEnabled(drawingCacheEnabled);
        }
        if (snapshot == null) {
            logD(XorUtil.xorStrings("", ""));
            clearPendingLaunchSnapshot();
            return;
        }
        // Stored under the class monitor, the same one used by clearPendingLaunchSnapshot and
        // getPendingLaunchSnapshot.
        synchronized (RuntimeBridge.class) {
            pendingLaunchSnapshotBitmap = snapshot;
        }
        logD(XorUtil.xorStrings("", "") + snapshot.getWidth() + XorUtil.xorStrings("", "") + snapshot.getHeight());
    }

    /**
     * Synchronized on the class so it cannot interleave with the store in
     * capturePendingLaunchSnapshot.
     */
    public static synchronized void clearPendingLaunchSnapshot() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4575, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        pendingLaunchSnapshotBitmap = null;
        logD(XorUtil.xorStrings("", ""));
    }

    /**
     * Returns the last captured bitmap, or null when none was captured or it was cleared.
     */
    public static synchronized Bitmap getPendingLaunchSnapshot() {
        return pendingLaunchSnapshotBitmap;
    }

    public static void setPendingLaunchHost(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 4573, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null activity simply forgets the current host reference.
        if (activity == null) {
            pendingLaunchHostRef = null;
            logD(XorUtil.xorStrings("", ""));
            return;
        }
        pendingLaunchHostRef = new WeakReference<>(activity);
        logD(XorUtil.xorStrings("", "") + activity.getClass().getSimpleName());
    }

    public static void clearPendingLaunchHost() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4577, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Drops the host reference and the snapshot together, so neither outlives the other.
        pendingLaunchHostRef = null;
        clearPendingLaunchSnapshot();
        logD(XorUtil.xorStrings("", ""));
    }

    /**
     * Both ends the launch flow by finishing the pending host; it does not touch the snapshot.
     */
    public static void hideLaunchOverlay() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4578, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        logW(XorUtil.xorStrings("", ""));
        finishPendingLaunchHost();
    }

    public static void finishPendingLaunchHost() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4576, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The field is read and cleared before use, so a second call finds null and does nothing.
        WeakReference<Activity> hostRef = pendingLaunchHostRef;
        pendingLaunchHostRef = null;
        if (hostRef == null) {
            logD(XorUtil.xorStrings("", ""));
            return;
        }
        Activity launchHost = hostRef.get();
        if (launchHost == null) {
            logD(XorUtil.xorStrings("", ""));
            return;
        }
        // finish runs on the host's own UI thread through finishCocosLaunchActivity, which skips a
        // host already finishing or destroyed.
        launchHost.runOnUiThread(() -> finishCocosLaunchActivity(launchHost));
    }

    /**
     * Hands the queued toast message to a delayed main-thread task, but only while the host is
     * resumed. Example: a message queued while paused stays stored; onRuntimeHostResume posts it;
     * if the host pauses again within 500 ms the task puts it back, unless a newer message was
     * queued meanwhile, in which case the older one is dropped.
     */
    private static void flushPendingCocosRewardToast() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4590, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!runtimeHostResumed) {
            return;
        }
        final String message;
        // Taking and clearing the message inside the lock means two flushes cannot both post the
        // same message.
        synchronized (COCOS_REWARD_TOAST_LOCK) {
            if (pendingCocosRewardToastMessage == null || pendingCocosRewardToastMessage.trim().isEmpty()) {
                return;
            }
            message = pendingCocosRewardToastMessage;
            pendingCocosRewardToastMessage = null;
        }
        MAIN_HANDLER.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4631, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Re-checked when the task runs because the host may have paused during the delay.
                if (!runtimeHostResumed) {
                    // Host paused again: keep the message for the next resume unless a newer one is waiting
                    synchronized (COCOS_REWARD_TOAST_LOCK) {
                        if (pendingCocosRewardToastMessage == null || pendingCocosRewardToastMessage.trim().isEmpty()) {
                            pendingCocosRewardToastMessage = message;
                        }
                    }
                    return;
                }
                logAdClose(XorUtil.xorStrings("", "") + message);
                // Shown through showCocosRewardToast, which still needs a registered host
                // Activity.
                showRewardToastNow(message);
            }
        }, COCOS_REWARD_CLOSE_TOAST_DELAY_MS);
    }

    /**
     * Parses the stage id and amount, records a withdraw of that amount for the stage, and for
     * stages 1, 2 and -10001 sets the stored WeChat record's status to 2. Returns a formatted
     * string of the amount and the balance read after recording; any parse or runtime error is
     * logged and a fixed error string is returned instead.
     */
    public static String addFixedFakeReward(String stageIdStr, String totalMoneyStr) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{stageIdStr, totalMoneyStr}, null, changeQuickRedirect, true, 4626, new Class[]{String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        logD(XorUtil.xorStrings("", "") + stageIdStr + XorUtil.xorStrings("", "") + totalMoneyStr + XorUtil.xorStrings("", ""));
        try {
            int stageId = Integer.parseInt(stageIdStr);
            long totalMoney = Long.parseLong(totalMoneyStr);
            RewardDataManager dataMgr = RewardDataManager.getInstance();
            long oldBalance = dataMgr.balance;
            logD(XorUtil.xorStrings("", "") + oldBalance + XorUtil.xorStrings("", ""));

            // Recorded before the WeChat record is updated; the balance is read again afterwards,
            // so the result shows whatever balance recordWithdraw leaves behind.
            WithdrawTaskQueue.recordWithdraw(stageId, totalMoney);
            if (stageId == 1 || stageId == 2 || stageId == WX_WITHDRAW_STAGE_ID_L1_SECOND) {
                Map<String, WxRecordBean> records = PreferManager.getWxWithdrawRecordMap();
                // Works on a new HashMap so the map handed back by PreferManager is not itself
                // modified; a null stored map starts empty, and then no record is found.
                Map<String, WxRecordBean> map = records != null ? new HashMap<>(records) : new HashMap<>();
                WxRecordBean found = map.get(String.valueOf(stageId));
                // Only an existing record for the stage is updated and saved; a missing one is
                // logged as a warning and nothing is written.
                if (found != null) {
                    found.setStatus(2);
                    map.put(String.valueOf(stageId), found);
                    PreferManager.setWxWithdrawRecordMap(map);
                    logD(XorUtil.xorStrings("", "") + stageId);
                } else {
                    logW(XorUtil.xorStrings("", "") + stageId);
                }
            }

            long newBalance = dataMgr.balance;
            logD(XorUtil.xorStrings("", "") + newBalance + XorUtil.xorStrings("", "") + totalMoney + XorUtil.xorStrings("", ""));
            String result = String.format(XorUtil.xorStrings("", ""), totalMoney, newBalance);
            logD(XorUtil.xorStrings("", "") + result);
            return result;
        } catch (Exception e) {
            logE(XorUtil.xorStrings("", ""), e);
            return XorUtil.xorStrings("", "");
        }
    }

    /**
     * Asks NetworkFetcher for a reward amount based on the current balance and, on success,
     * records that amount as a withdraw for the stage and updates the matching WeChat record as
     * addFixedFakeReward does. On an unsuccessful result it returns 0 with the unchanged balance,
     * and on any exception a fixed error string.
     */
    public static String addFakeReward(String stageIdStr, String retainBalloonStr) {
        int retain;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{stageIdStr, retainBalloonStr}, null, changeQuickRedirect, true, 4628, new Class[]{String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        logD(XorUtil.xorStrings("", "") + stageIdStr + XorUtil.xorStrings("", "") + retainBalloonStr);
        try {
            int stageId = Integer.parseInt(stageIdStr);
            try {
                // The retain flag must be 0 or 1; unparsable text and any other number both become
                // 1. Example: "0" stays 0, "abc" and "5" become 1.
                retain = Integer.parseInt(retainBalloonStr);
            } catch (Exception e) {
                logW(XorUtil.xorStrings("", "") + retainBalloonStr + XorUtil.xorStrings("", ""));
                retain = 1;
            }
            if (retain != 0 && retain != 1) {
                logW(XorUtil.xorStrings("", "") + retain + XorUtil.xorStrings("", ""));
                retain = 1;
            }
            RewardDataManager dataMgr = RewardDataManager.getInstance();
            long curBalance = dataMgr.balance;
            logD(XorUtil.xorStrings("", "") + curBalance + XorUtil.xorStrings("", ""));
            // fetchBlocking returns its ProgressEvent directly, so the caller does not get a
            // result until the fetch completes.
            ProgressEvent result = NetworkFetcher.fetchBlocking(retain, curBalance);
            long rewardAmount = 0;
            if (result.success) {
                rewardAmount = result.amount;
                WithdrawTaskQueue.recordWithdraw(stageId, rewardAmount);
                if (stageId == 1 || stageId == 2 || stageId == WX_WITHDRAW_STAGE_ID_L1_SECOND) {
                    Map<String, WxRecordBean> records = PreferManager.getWxWithdrawRecordMap();
                    Map<String, WxRecordBean> map = records != null ? new HashMap<>(records) : new HashMap<>();
                    WxRecordBean found = map.get(String.valueOf(stageId));
                    if (found != null) {
                        found.setStatus(2);
                        map.put(String.valueOf(stageId), found);
                        PreferManager.setWxWithdrawRecordMap(map);
                        logD(XorUtil.xorStrings("", "") + stageId);
                    } else {
                        logW(XorUtil.xorStrings("", "") + stageId);
                    }
                }
                long newBalance = dataMgr.balance;
                logD(XorUtil.xorStrings("", "") + newBalance + XorUtil.xorStrings("", "") + rewardAmount + XorUtil.xorStrings("", ""));
                String resultStr = String.format(XorUtil.xorStrings("", ""), rewardAmount, newBalance);
                logD(XorUtil.xorStrings("", "") + resultStr);
                return resultStr;
            }
            // A failed fetch records nothing and reports a zero amount with the balance read
            // before the fetch.
            String resultStr = String.format(XorUtil.xorStrings("", ""), 0, curBalance);
            logW(XorUtil.xorStrings("", "") + result.message);
            return resultStr;
        } catch (Exception e) {
            // A non-numeric stage id lands here before any fetch is made.
            logE(XorUtil.xorStrings("", ""), e);
            return XorUtil.xorStrings("", "");
        }
    }

    /**
     * Computes what a reward would add without recording anything: it fetches an amount for the
     * current balance and returns that amount with balance plus amount. Example: balance 1000 and
     * a fetched amount of 250 give 250 and 1250.
     */
    public static String previewFakeReward(String retainBalloonStr) {
        int retain;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{retainBalloonStr}, null, changeQuickRedirect, true, 4627, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        logD(XorUtil.xorStrings("", "") + retainBalloonStr);
        try {
            // Parsed outside the main try so a bad flag falls back to 1 instead of returning the
            // error string.
            retain = Integer.parseInt(retainBalloonStr);
        } catch (Exception e) {
            logW(XorUtil.xorStrings("", "") + retainBalloonStr + XorUtil.xorStrings("", ""));
            retain = 1;
        }
        try {
            if (retain != 0 && retain != 1) {
                logW(XorUtil.xorStrings("", "") + retain + XorUtil.xorStrings("", ""));
                retain = 1;
            }
            RewardDataManager dataMgr = RewardDataManager.getInstance();
            long curBalance = dataMgr.balance;
            ProgressEvent result = NetworkFetcher.fetchBlocking(retain, curBalance);
            if (!result.success) {
                String resultStr = String.format(XorUtil.xorStrings("", ""), 0, curBalance);
                logW(XorUtil.xorStrings("", "") + result.message);
                return resultStr;
            }
            // The stored balance is not changed; this total exists only in the returned string.
            long previewTotal = curBalance + result.amount;
            String resultStr = String.format(XorUtil.xorStrings("", ""), result.amount, previewTotal);
            logD(XorUtil.xorStrings("", "") + resultStr);
            return resultStr;
        } catch (Exception e) {
            logE(XorUtil.xorStrings("", ""), e);
            return XorUtil.xorStrings("", "");
        }
    }

    /**
     * Reports whether a WeChat withdraw record exists for the stage with exactly the given amount;
     * a missing map, a missing record or a different amount all give the negative answer, and
     * parse errors give the error string.
     */
    public static String hasWxWithdrawRecord(String stageIdStr, String amountStr) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{stageIdStr, amountStr}, null, changeQuickRedirect, true, 4581, new Class[]{String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        try {
            int stageId = Integer.parseInt(stageIdStr);
            long amount = Long.parseLong(amountStr);
            Map<String, WxRecordBean> records = PreferManager.getWxWithdrawRecordMap();
            WxRecordBean found = records != null ? records.get(String.valueOf(stageId)) : null;
            boolean hasRecord = found != null && found.getAmountValue() == amount;
            String result = String.format(XorUtil.xorStrings("", ""), hasRecord ? XorUtil.xorStrings("", "") : XorUtil.xorStrings("", ""));
            logD(XorUtil.xorStrings("", "") + stageId + XorUtil.xorStrings("", "") + amount + XorUtil.xorStrings("", "") + result);
            return result;
        } catch (Exception e) {
            logE(XorUtil.xorStrings("", ""), e);
            return XorUtil.xorStrings("", "");
        }
    }

    /**
     * Rebuilds the balance from stored WeChat records: every record whose status code is not 1
     * adds its amount, and the sum overwrites RewardDataManager's balance. Example: amounts 500,
     * 300 and 200 with status codes 2, 1 and 0 give 700. A null record map throws inside the try
     * and returns the error string.
     */
    public static String getAccountBalance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4580, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        try {
            logD(XorUtil.xorStrings("", ""));
            long totalAmount = 0;
            Map<String, WxRecordBean> wxWithdrawRecordMap = PreferManager.getWxWithdrawRecordMap();
            for (WxRecordBean wxRecord : wxWithdrawRecordMap.values()) {
                if (wxRecord.getStatusCode() != 1) {
                    totalAmount += wxRecord.getAmountValue();
                }
            }
            RewardDataManager dataMgr = RewardDataManager.getInstance();
            // Any balance held before this call is replaced, not added to.
            dataMgr.balance = totalAmount;
            logD(XorUtil.xorStrings("", "") + totalAmount + XorUtil.xorStrings("", ""));
            long retainBalloon = PreferManager.getAmountBalloon();
            int currentLevel = PreferManager.getCurUserStage();
            String result = String.format(XorUtil.xorStrings("", ""), 
                        totalAmount, retainBalloon, currentLevel);
            logD(XorUtil.xorStrings("", "") + result);
            return result;
        } catch (Exception e) {
            logE(XorUtil.xorStrings("", ""), e);
            return XorUtil.xorStrings("", "");
        }
    }

    /**
     * Sends the player's new level to the progress endpoint on HttpRequestTask's executor and
     * reacts to the UserProgress in the callback. Only JSONException is caught, so a non-numeric
     * level throws NumberFormatException to the caller before any request is made.
     */
    @SuppressLint("CheckResult")
    public static void updateUserStage(String level) {
        if (PatchProxy.proxy(new Object[]{level}, null, changeQuickRedirect, true, 4598, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        logD(XorUtil.xorStrings("", "") + level);
        final int currentLevel = Integer.parseInt(level);
        try {
            JSONObject params = new JSONObject();
            params.put(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
            params.put(XorUtil.xorStrings("", ""), String.valueOf(currentLevel));
            logD(XorUtil.xorStrings("", "") + params.toString());
            // Callback for the progress request, wrapped in ApiCallbackAdapter below; the result
            // is cast to UserProgress without a type check.
            Listener callback = new Listener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void onError(ApiError error) {
                    if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 4636, new Class[]{ApiError.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    String errorMessage = error != null ? error.message : XorUtil.xorStrings("", "");
                    logError(XorUtil.xorStrings("", "") + errorMessage);
                }

                @Override
                public final void onResponseBody(String str) {
                    if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 4634, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    logDebug(XorUtil.xorStrings("", "") + str);
                }

                @Override
                public final void onResult(@NonNull Object value) {
                    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 4637, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    handleUserProgressSuccess((UserProgress) value);
                }

                // An urgent amount takes priority: when it is positive the urgent withdraw dialog
                // opens and the rate check is skipped. Otherwise a positive rate that differs from
                // the stored one by more than 1e-6 opens the rate-up dialog, e.g. stored 0.5 and
                // new 0.6.
                private void handleUserProgressSuccess(UserProgress progress) {
                    if (PatchProxy.proxy(new Object[]{progress}, this, changeQuickRedirect, false, 4635, new Class[]{UserProgress.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    StringBuilder builder = new StringBuilder();
                    builder.append(XorUtil.xorStrings("", ""));
                    BackgroundModifier.appendValue(builder, progress.urgentAmount, "", "");
                    logDebug(builder.append(progress.rate).toString());
                    // Read before the withdraw call so the comparison below uses the ratio stored
                    // before this response was handled.
                    double oldWithdrawalRatio = PreferManager.getCurUserRedWithdrawRatio();
                    WithdrawalApi.INSTANCE.withdraw(null, false);
                    if (progress.urgentAmount > 0) {
                        logDebug(XorUtil.xorStrings("", "") + progress.urgentAmount);
                        showUrgentWithdrawDialog(progress.urgentAmount);
                        return;
                    }
                    if (progress.rate > 0.0 && isWithdrawRateChanged(oldWithdrawalRatio, progress.rate)) {
                        logDebug(XorUtil.xorStrings("", "") + oldWithdrawalRatio + XorUtil.xorStrings("", "") + progress.rate);
                        showRateUpDialog(oldWithdrawalRatio, progress.rate);
                    }
                }
            };
            HttpRequestTask task = new HttpRequestTask(
                    UrlBuilder.buildUrl(
                            "https://rw.service.example/api/v1/users/progress"),
                    params, new ApiCallbackAdapter(callback));
            // Runs off the calling thread; the callbacks above run wherever ApiCallbackAdapter
            // delivers them.
            HttpRequestTask.EXECUTOR.execute(new HttpPostRunnable(task));
        } catch (JSONException e) {
            logE(XorUtil.xorStrings("", ""), e);
        }
    }

    public static void onDialogShown() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4599, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        logD(XorUtil.xorStrings("", ""));
        // Dialog lifecycle notifications go through notifyJavaScript with a fixed script name and
        // an empty or supplied data string.
        notifyJavaScript(XorUtil.xorStrings("", ""), "");
    }

    public static void onDialogError(String error) {
        if (PatchProxy.proxy(new Object[]{error}, null, changeQuickRedirect, true, 4600, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        logE(XorUtil.xorStrings("", "") + error);
        notifyJavaScript(XorUtil.xorStrings("", ""), error);
    }

    public static void onWithdrawSuccess(long amount) {
        if (PatchProxy.proxy(new Object[]{Long.valueOf(amount)}, null, changeQuickRedirect, true, 4602, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        logD(XorUtil.xorStrings("", "") + amount);
        notifyJavaScript(XorUtil.xorStrings("", ""), String.valueOf(amount));
    }

    public static void onWithdrawFailed(String reason) {
        if (PatchProxy.proxy(new Object[]{reason}, null, changeQuickRedirect, true, 4603, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        logD(XorUtil.xorStrings("", "") + reason);
        // A null reason is replaced by a fixed text before being passed on.
        notifyJavaScript(XorUtil.xorStrings("", ""), reason != null ? reason : XorUtil.xorStrings("", ""));
    }

    /**
     * Receives the script name and payload for every JS-facing notification in this class,
     * including dialog errors and withdraw results.
     */
    private static void notifyJavaScript(String script, String data) {
        if (PatchProxy.proxy(new Object[]{script, data}, null, changeQuickRedirect, true, 4601, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        logD(XorUtil.xorStrings("", "") + script + XorUtil.xorStrings("", "") + data);
    }

    /**
     * Receives ad result callbacks, including the close callback sent when a failure threshold is
     * reached and the reward results from handleRewardOnClose.
     */
    private static void notifyAdCallback(String callback, String data) {
        if (PatchProxy.proxy(new Object[]{callback, data}, null, changeQuickRedirect, true, 4624, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        logD(XorUtil.xorStrings("", "") + callback + XorUtil.xorStrings("", "") + data);
    }

    public static void notifySettingChanged(String key, boolean enabled) {
        // The boolean is boxed as a Byte for the Robust argument array, matching the other
        // primitive arguments passed to PatchProxy.
        if (PatchProxy.proxy(new Object[]{key, Byte.valueOf(enabled ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4625, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        logD(XorUtil.xorStrings("", "") + key + XorUtil.xorStrings("", "") + enabled);
    }

    public static void showSettingDialog() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4587, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each show*Dialog method picks a fixed dialog type as the title argument and passes its
        // message and button text through to showDialog.
        showDialog(XorUtil.xorStrings("", ""), "", XorUtil.xorStrings("", ""));
    }

    public static void showStageLess3Dialog(String message, String button) {
        if (PatchProxy.proxy(new Object[]{message, button}, null, changeQuickRedirect, true, 4585, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        showDialog(XorUtil.xorStrings("", ""), message, button);
    }

    public static void showStageMore3Dialog(String message, String button) {
        if (PatchProxy.proxy(new Object[]{message, button}, null, changeQuickRedirect, true, 4586, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        showDialog(XorUtil.xorStrings("", ""), message, button);
    }

    public static void showWxWithdrawDialog(String message, String buttonPrefix) {
        if (PatchProxy.proxy(new Object[]{message, buttonPrefix}, null, changeQuickRedirect, true, 4584, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        showDialog(XorUtil.xorStrings("", ""), message, buttonPrefix);
    }

    public static void showRedWithdrawDialog(String message, String buttonPrefix) {
        if (PatchProxy.proxy(new Object[]{message, buttonPrefix}, null, changeQuickRedirect, true, 4583, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        showDialog(XorUtil.xorStrings("", ""), message, buttonPrefix);
    }

    /**
     * Treats rates within 1e-6 of each other as equal to avoid floating-point noise; e.g. 0.3 and
     * 0.30000000001 count as unchanged.
     */
    private static boolean hasWithdrawRateChanged(double lastRate, double newRate) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Double.valueOf(lastRate), Double.valueOf(newRate)}, null, changeQuickRedirect, true, 4597, new Class[]{Double.TYPE, Double.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return Math.abs(lastRate - newRate) > 1e-6;
    }

    /**
     * Grants one red-withdraw guide showing per call until the configured limit is used up,
     * persisting the used count. Example: limit 3 and used 2 saves 3 and returns true; the next
     * call sees 3 >= 3 and returns false. A limit of 0 or less always refuses, and a config or
     * storage error refuses too. Synchronized so two callers in this process cannot both take the
     * last slot.
     */
    public static synchronized boolean tryAcquireRedWithdrawGuideQuota() {
        int limit;
        int used;
        int nextCount;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4609, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        try {
            limit = Math.max(0, AppConfigManager.getConfig().getRedWithdrawLimit());
            used = Math.max(0, PreferManager.getRedWithdrawTipCount());
            if (limit <= 0 || used >= limit) {
                logI(XorUtil.xorStrings("", "") + used + XorUtil.xorStrings("", "") + limit);
                return false;
            }
            nextCount = used + 1;
            PreferManager.setRedWithdrawTipCount(nextCount);
            logI(XorUtil.xorStrings("", "") + nextCount + XorUtil.xorStrings("", "") + limit);
            return true;
        } catch (Exception e) {
            logE(XorUtil.xorStrings("", ""), e);
            return false;
        }
    }

    /**
     * Number of counted failures that triggers the close callback, never below 1; a config value
     * of 0 or a config error gives 1, so every counted failure then triggers it.
     */
    private static int getCocosRewardDialogDismissThreshold() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4608, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        try {
            return Math.max(1, AppConfigManager.getConfig().getRewardConfig().getDismissCount());
        } catch (Exception e) {
            logE(XorUtil.xorStrings("", ""), e);
            return 1;
        }
    }

    /**
     * Maps an ad source to its family counter: lucky and lucky-small share the lucky counter;
     * stage, stage-more3 and stage-small share the stage counter; any other source reads 0. The
     * lucky checks run first, so a source equal to both a lucky and a stage constant reads the
     * lucky counter.
     */
    private static synchronized int getCocosRewardDialogCurrentFailureCount(String adSource) {
        boolean isLucky;
        boolean isStage;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{adSource}, null, changeQuickRedirect, true, 4618, new Class[]{String.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        isLucky = AD_SOURCE_LUCKY.equals(adSource);
        if (!isLucky) {
            isLucky = AD_SOURCE_LUCKY_SMALL.equals(adSource);
        }
        if (isLucky) {
            return cocosLuckyAdFailureCount;
        }
        isStage = AD_SOURCE_STAGE.equals(adSource);
        if (!isStage) {
            isStage = AD_SOURCE_STAGE_MORE3.equals(adSource);
        }
        if (!isStage) {
            isStage = AD_SOURCE_STAGE_SMALL.equals(adSource);
        }
        return isStage ? cocosStageAdFailureCount : 0;
    }

    /**
     * Maps a regular or small variant to the base source of its family, or null for sources
     * outside both families, so a small claim resets the same counter its family uses.
     */
    private static String resolveCocosSmallClaimResetSource(String adSource) {
        boolean isLucky;
        boolean isStage;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{adSource}, null, changeQuickRedirect, true, 4617, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        isLucky = AD_SOURCE_LUCKY.equals(adSource);
        if (!isLucky) {
            isLucky = AD_SOURCE_LUCKY_SMALL.equals(adSource);
        }
        if (isLucky) {
            return AD_SOURCE_LUCKY;
        }
        isStage = AD_SOURCE_STAGE.equals(adSource);
        if (!isStage) {
            isStage = AD_SOURCE_STAGE_MORE3.equals(adSource);
        }
        if (!isStage) {
            isStage = AD_SOURCE_STAGE_SMALL.equals(adSource);
        }
        return isStage ? AD_SOURCE_STAGE : null;
    }

    /**
     * Resets a family's failure counter only when the button action matches COCOS_CLICK_BIG_KEY
     * and the origin action matches COCOS_ONLY_GET_ACTION; any other pair, or a source outside
     * both families, leaves the counters alone.
     */
    public static void resetCocosRewardDialogFailureCountForSmallClaim(String buttonAction, String adSource, String originAction) {
        String resetAdSource;
        int previousCount;
        StringBuilder content;
        if (PatchProxy.proxy(new Object[]{buttonAction, adSource, originAction}, null, changeQuickRedirect, true, 4616, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!COCOS_CLICK_BIG_KEY.equals(buttonAction) || !COCOS_ONLY_GET_ACTION.equals(originAction)) {
            return;
        }
        resetAdSource = resolveCocosSmallClaimResetSource(adSource);
        if (resetAdSource == null) {
            return;
        }
        // Returns the count before reset so the log line can show both the old value and the new
        // (zero) value.
        previousCount = resetCocosRewardDialogFailureCount(resetAdSource);
        content = new StringBuilder();
        content.append(XorUtil.xorStrings("", "")).append(resetAdSource);
        content.append(XorUtil.xorStrings("", "")).append(adSource);
        content.append(XorUtil.xorStrings("", "")).append(originAction);
        content.append(XorUtil.xorStrings("", "")).append(previousCount);
        content.append(XorUtil.xorStrings("", ""));
        BackgroundModifier.appendValue(content, getCocosRewardDialogCurrentFailureCount(resetAdSource), "", "");
        logCocosAdClose(content.append(getCocosRewardDialogDismissThreshold()).toString());
    }

    /**
     * Sets the family counter to zero and returns its old value, or 0 for a source outside both
     * families; synchronized on the class like every other counter access.
     */
    private static synchronized int resetCocosRewardDialogFailureCount(String adSource) {
        boolean isLucky;
        boolean isStage;
        int previousCount;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{adSource}, null, changeQuickRedirect, true, 4619, new Class[]{String.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        isLucky = AD_SOURCE_LUCKY.equals(adSource);
        if (!isLucky) {
            isLucky = AD_SOURCE_LUCKY_SMALL.equals(adSource);
        }
        if (isLucky) {
            previousCount = cocosLuckyAdFailureCount;
            cocosLuckyAdFailureCount = 0;
            return previousCount;
        }
        isStage = AD_SOURCE_STAGE.equals(adSource);
        if (!isStage) {
            isStage = AD_SOURCE_STAGE_MORE3.equals(adSource);
        }
        if (!isStage) {
            isStage = AD_SOURCE_STAGE_SMALL.equals(adSource);
        }
        if (isStage) {
            previousCount = cocosStageAdFailureCount;
            cocosStageAdFailureCount = 0;
            return previousCount;
        }
        return 0;
    }

    /**
     * Normalizes the source and counts this failure; the returned value is true only when the
     * count reached the dismiss threshold, which also resets the counter. Sources that are not
     * dialog sources are not counted and always give false.
     */
    public static boolean shouldCloseRewardPopupAfterAdFailureForLenShell(String adSource, String logPrefix) {
        String normalizedAdSource;
        StringBuilder content;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{adSource, logPrefix}, null, changeQuickRedirect, true, 4615, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        normalizedAdSource = normalizeAdSource(adSource);
        content = new StringBuilder();
        content.append(XorUtil.xorStrings("", "")).append(normalizedAdSource);
        content.append(XorUtil.xorStrings("", "")).append(logPrefix);
        content.append(XorUtil.xorStrings("", ""));
        BackgroundModifier.appendValue(content, getCocosRewardDialogCurrentFailureCount(normalizedAdSource), "", "");
        logCocosAdClose(content.append(getCocosRewardDialogDismissThreshold()).toString());
        return shouldNotifyCocosAdClosedAfterFailure(normalizedAdSource, logPrefix);
    }

    /**
     * Unconditionally zeroes the family counter for the normalized source; the small-variant
     * resets in resolveCocosSmallClaimResetSource are not applied here, so this only ever zeroes
     * the family the normalized source maps to.
     */
    public static void resetRewardPopupFailureCountForLenShell(String adSource, String logPrefix) {
        String normalizedAdSource;
        int previousCount;
        StringBuilder content;
        if (PatchProxy.proxy(new Object[]{adSource, logPrefix}, null, changeQuickRedirect, true, 4614, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        normalizedAdSource = normalizeAdSource(adSource);
        previousCount = resetCocosRewardDialogFailureCount(normalizedAdSource);
        content = new StringBuilder();
        content.append(XorUtil.xorStrings("", "")).append(normalizedAdSource);
        content.append(XorUtil.xorStrings("", "")).append(logPrefix);
        content.append(XorUtil.xorStrings("", "")).append(previousCount);
        content.append(XorUtil.xorStrings("", ""));
        BackgroundModifier.appendValue(content, getCocosRewardDialogCurrentFailureCount(normalizedAdSource), "", "");
        logCocosAdClose(content.append(getCocosRewardDialogDismissThreshold()).toString());
    }

    /**
     * True only for the three dialog sources after normalization; small variants are not included.
     */
    public static boolean isSasControlledRewardAdSourceForLenShell(String adSource) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{adSource}, null, changeQuickRedirect, true, 4613, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return isCocosRewardDialogAdSource(normalizeAdSource(adSource));
    }

    public static String normalizeRewardAdSourceForLenShell(String adSource) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{adSource}, null, changeQuickRedirect, true, 4612, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return normalizeAdSource(adSource);
    }

    /**
     * Null or blank input becomes DEFAULT_AD_SOURCE; anything else is trimmed, so " x " and "x"
     * count as the same source.
     */
    private static String normalizeAdSource(String adSource) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{adSource}, null, changeQuickRedirect, true, 4607, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (adSource == null) {
            return DEFAULT_AD_SOURCE;
        }
        String trimmed = adSource.trim();
        return trimmed.isEmpty() ? DEFAULT_AD_SOURCE : trimmed;
    }

    /**
     * The dialog sources are exactly lucky, stage and stage-more3; only these have their failures
     * counted toward the dismiss threshold.
     */
    private static boolean isCocosRewardDialogAdSource(String adSource) {
        boolean isLucky;
        boolean isStage;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{adSource}, null, changeQuickRedirect, true, 4610, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        isLucky = AD_SOURCE_LUCKY.equals(adSource);
        if (isLucky) {
            return true;
        }
        isStage = AD_SOURCE_STAGE.equals(adSource);
        if (isStage) {
            return true;
        }
        return AD_SOURCE_STAGE_MORE3.equals(adSource);
    }

    /**
     * Popup sources are the dialog sources plus the two small variants; they get the huge-reward
     * pre-ad toast and the immediate close callback in handleRewardOnClose.
     */
    private static boolean isCocosRewardPopupAdSource(String adSource) {
        boolean isPopupAd;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{adSource}, null, changeQuickRedirect, true, 4611, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        isPopupAd = isCocosRewardDialogAdSource(adSource);
        if (isPopupAd) {
            return true;
        }
        isPopupAd = AD_SOURCE_LUCKY_SMALL.equals(adSource);
        if (isPopupAd) {
            return true;
        }
        return AD_SOURCE_STAGE_SMALL.equals(adSource);
    }

    /**
     * Logs a failure for the source and, for dialog sources only, counts it through
     * shouldNotifyCocosAdClosedAfterFailure; when the threshold is reached the close callback is
     * sent with empty data. Other sources are logged and not counted.
     */
    private static void handleCocosRewardFailureForSource(String adSource, String logPrefix) {
        StringBuilder content;
        if (PatchProxy.proxy(new Object[]{adSource, logPrefix}, null, changeQuickRedirect, true, 4622, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        content = new StringBuilder();
        content.append(XorUtil.xorStrings("", "")).append(adSource);
        content.append(XorUtil.xorStrings("", "")).append(logPrefix);
        content.append(XorUtil.xorStrings("", ""));
        BackgroundModifier.appendValue(content, getCocosRewardDialogCurrentFailureCount(adSource), "", "");
        logCocosAdClose(content.append(getCocosRewardDialogDismissThreshold()).toString());
        if (!isCocosRewardDialogAdSource(adSource)) {
            logCocosAdClose(XorUtil.xorStrings("", "") + adSource + XorUtil.xorStrings("", "") + logPrefix);
            return;
        }
        if (shouldNotifyCocosAdClosedAfterFailure(adSource, logPrefix)) {
            content = new StringBuilder();
            content.append(XorUtil.xorStrings("", "")).append(adSource);
            content.append(XorUtil.xorStrings("", "")).append(logPrefix);
            content.append(XorUtil.xorStrings("", ""));
            BackgroundModifier.appendValue(content, getCocosRewardDialogCurrentFailureCount(adSource), "", "");
            logCocosAdClose(content.append(getCocosRewardDialogDismissThreshold()).toString());
            notifyAdCallback(XorUtil.xorStrings("", ""), "");
            logCocosAdClose(XorUtil.xorStrings("", "") + adSource + XorUtil.xorStrings("", "") + logPrefix);
        } else {
            content = new StringBuilder();
            content.append(XorUtil.xorStrings("", "")).append(adSource);
            content.append(XorUtil.xorStrings("", "")).append(logPrefix);
            content.append(XorUtil.xorStrings("", ""));
            BackgroundModifier.appendValue(content, getCocosRewardDialogCurrentFailureCount(adSource), "", "");
            logCocosAdClose(content.append(getCocosRewardDialogDismissThreshold()).toString());
        }
    }

    /**
     * Raises the family counter by one and compares it with the dismiss threshold. Example with
     * threshold 3: the first two failures return false with counts 1 and 2; the third reaches 3,
     * resets the counter to 0 and returns true. Only the exact lucky source uses the lucky counter
     * here; stage and stage-more3 use the stage counter.
     */
    private static synchronized boolean shouldNotifyCocosAdClosedAfterFailure(String adSource, String logPrefix) {
        int dismissThreshold;
        boolean isLucky;
        int count;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{adSource, logPrefix}, null, changeQuickRedirect, true, 4620, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (!isCocosRewardDialogAdSource(adSource)) {
            logCocosAdClose(XorUtil.xorStrings("", "") + adSource + XorUtil.xorStrings("", "") + logPrefix + XorUtil.xorStrings("", "") + getCocosRewardDialogDismissThreshold());
            return false;
        }
        dismissThreshold = getCocosRewardDialogDismissThreshold();
        isLucky = AD_SOURCE_LUCKY.equals(adSource);
        if (isLucky) {
            cocosLuckyAdFailureCount = cocosLuckyAdFailureCount + 1;
            count = cocosLuckyAdFailureCount;
            // Each outcome is reported to StatsReportHelper with the count and threshold before
            // the method returns, both when the threshold is reached and when it is not.
            if (count >= dismissThreshold) {
                StatsReportHelper.reportCocosSas(XorUtil.xorStrings("", ""), adSource, count, dismissThreshold, logPrefix);
                cocosLuckyAdFailureCount = 0;
                logCocosAdClose(XorUtil.xorStrings("", "") + adSource + XorUtil.xorStrings("", "") + logPrefix + XorUtil.xorStrings("", "")
                    + count + XorUtil.xorStrings("", "") + dismissThreshold + XorUtil.xorStrings("", ""));
                logD(XorUtil.xorStrings("", "") + dismissThreshold);
                return true;
            }
            StatsReportHelper.reportCocosSas(XorUtil.xorStrings("", ""), adSource, count, dismissThreshold, logPrefix);
            logCocosAdClose(XorUtil.xorStrings("", "") + adSource + XorUtil.xorStrings("", "") + logPrefix + XorUtil.xorStrings("", "")
                    + count + XorUtil.xorStrings("", "") + dismissThreshold);
            logD(XorUtil.xorStrings("", "") + count + XorUtil.xorStrings("", "") + dismissThreshold);
            return false;
        }
        cocosStageAdFailureCount = cocosStageAdFailureCount + 1;
        count = cocosStageAdFailureCount;
        if (count >= dismissThreshold) {
            StatsReportHelper.reportCocosSas(XorUtil.xorStrings("", ""), adSource, count, dismissThreshold, logPrefix);
            cocosStageAdFailureCount = 0;
            logCocosAdClose(XorUtil.xorStrings("", "") + adSource + XorUtil.xorStrings("", "") + logPrefix + XorUtil.xorStrings("", "")
                    + count + XorUtil.xorStrings("", "") + dismissThreshold + XorUtil.xorStrings("", ""));
            logD(XorUtil.xorStrings("", "") + dismissThreshold);
            return true;
        }
        StatsReportHelper.reportCocosSas(XorUtil.xorStrings("", ""), adSource, count, dismissThreshold, logPrefix);
        logCocosAdClose(XorUtil.xorStrings("", "") + adSource + XorUtil.xorStrings("", "") + logPrefix + XorUtil.xorStrings("", "")
            + count + XorUtil.xorStrings("", "") + dismissThreshold);
        logD(XorUtil.xorStrings("", "") + count + XorUtil.xorStrings("", "") + dismissThreshold);
        return false;
    }

    /**
     * Chooses the layout for the toast shown before an ad: none for unlock rewards, whatever the
     * source; the double-video layout for the double source; the huge-reward layout for popup
     * sources; otherwise none (0). The unlock check comes first, so it wins over the source
     * checks.
     */
    private static int getCocosRewardPreAdToastLayout(String adSource, int rewardType) {
        boolean isNormalDouble;
        boolean isPopupAd;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{adSource, Integer.valueOf(rewardType)}, null, changeQuickRedirect, true, 4592, new Class[]{String.class, Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        if (rewardType == AD_REWARD_TYPE_UNLOCK) {
            return 0;
        }
        isNormalDouble = AD_SOURCE_DOUBLE.equals(adSource);
        if (isNormalDouble) {
            return R.layout.center_toast_video_double;
        }
        isPopupAd = isCocosRewardPopupAdSource(adSource);
        return isPopupAd ? R.layout.center_toast_huge_reward : 0;
    }

    /**
     * Shows the chosen layout toast on the host's UI thread; a 0 layout or a missing host skips
     * it, and a toast error is only logged.
     */
    private static void showCocosRewardPreAdToast(String adSource, int rewardType) {
        int layoutId;
        Activity activity;
        if (PatchProxy.proxy(new Object[]{adSource, Integer.valueOf(rewardType)}, null, changeQuickRedirect, true, 4591, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        layoutId = getCocosRewardPreAdToastLayout(adSource, rewardType);
        if (layoutId == 0) {
            return;
        }
        activity = currentActivity;
        if (activity == null) {
            logW(XorUtil.xorStrings("", "") + adSource);
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4632, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                try {
                    ToastUtils.showLayoutToastWithDuration(layoutId, 1);
                } catch (Exception e) {
                    logErrorWithException(XorUtil.xorStrings("", ""), e);
                }
            }
        });
    }

    /**
     * Starts a reward ad for a stage on the host's UI thread. A missing host is handled as an
     * immediate failure: an error callback is sent and the failure is counted for the source.
     * Otherwise the reward type is validated, the pre-ad toast is shown, and SplashAdManager
     * receives an AdEventListener carrying a fresh RewardRequest.
     */
    public static void showRewardAd(String amount, String stage, String rewardType, String adSource) {
        if (PatchProxy.proxy(new Object[]{amount, stage, rewardType, adSource}, null, changeQuickRedirect, true, 4606, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        final String normalizedAdSource = normalizeAdSource(adSource);
        // The ad space id is a fixed prefix followed by the raw stage text.
        final String spaceId = XorUtil.xorStrings("", "") + stage;
        final int dismissThreshold = getCocosRewardDialogDismissThreshold();
        final int currentFailureCount = getCocosRewardDialogCurrentFailureCount(normalizedAdSource);
        logD(XorUtil.xorStrings("", "") + amount + XorUtil.xorStrings("", "") + stage + XorUtil.xorStrings("", "")
                + rewardType + XorUtil.xorStrings("", "") + normalizedAdSource);
        // The last logged value is the count this failure would reach, capped at the threshold;
        // e.g. count 2 with threshold 3 gives 3, and count 3 with threshold 3 also gives 3.
        logCocosAdClose(XorUtil.xorStrings("", "") + normalizedAdSource + XorUtil.xorStrings("", "") + stage + XorUtil.xorStrings("", "") + rewardType
                + XorUtil.xorStrings("", "")
                + currentFailureCount + XorUtil.xorStrings("", "") + dismissThreshold + XorUtil.xorStrings("", "")
                + Math.min(currentFailureCount + 1, dismissThreshold));
        if (currentActivity == null) {
            logE(XorUtil.xorStrings("", ""));
            notifyAdCallback(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
            handleCocosRewardFailureForSource(normalizedAdSource, XorUtil.xorStrings("", ""));
            return;
        }
        // A non-numeric amount throws NumberFormatException here, before any toast or ad is
        // posted.
        long parsedAmount = Long.parseLong(amount);
        int parsedRewardType;
        try {
            parsedRewardType = Integer.parseInt(rewardType);
        } catch (Exception e) {
            logW(XorUtil.xorStrings("", "") + rewardType + XorUtil.xorStrings("", ""));
            parsedRewardType = AD_REWARD_TYPE_NORMAL;
        }
        // Example: "4" stays FORCE_RED, "7" and "abc" both become NORMAL.
        if (parsedRewardType != AD_REWARD_TYPE_NORMAL && parsedRewardType != AD_REWARD_TYPE_UNLOCK && parsedRewardType != AD_REWARD_TYPE_FORCE_RED) {
            logW(XorUtil.xorStrings("", "") + parsedRewardType + XorUtil.xorStrings("", ""));
            parsedRewardType = AD_REWARD_TYPE_NORMAL;
        }
        // Forced red rewards are shown as normal reward ads
        final int showType = parsedRewardType != AD_REWARD_TYPE_FORCE_RED ? parsedRewardType : AD_REWARD_TYPE_NORMAL;
        // The toast uses the validated type, so an unlock request gets no pre-ad toast even for a
        // popup source.
        showCocosRewardPreAdToast(normalizedAdSource, parsedRewardType);
        // The request keeps FORCE_RED while the ad itself is shown as NORMAL; handleRewardOnClose
        // relies on this to take its immediate-callback path. Only itemId, rewardType and adSource
        // are set on the request here.
        final int rewardTypeCopy = parsedRewardType;
        currentActivity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4638, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                try {
                    logDebug(XorUtil.xorStrings("", "") + stage);
                    RewardRequest request = new RewardRequest();
                    request.itemId = stage;
                    request.rewardType = rewardTypeCopy;
                    request.adSource = normalizedAdSource;
                    // The host is read again at run time through getCurrentActivity, which may
                    // differ from the one that received this Runnable.
                    SplashAdManager.showSplashAd(getCurrentActivity(), spaceId, new AdEventListener(request), showType, normalizedAdSource);
                    logDebug(XorUtil.xorStrings("", ""));
                } catch (Exception e) {
                    logErrorWithException(XorUtil.xorStrings("", ""), e);
                    showRewardToastNow(XorUtil.xorStrings("", ""));
                    dispatchAdCallback(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "")
                            + e.getMessage());
                    handleFailureForSource(normalizedAdSource, XorUtil.xorStrings("", ""));
                }
            }
        });
    }

    public static void showRewardAd(String amount, String stage, String rewardType) {
        if (PatchProxy.proxy(new Object[]{amount, stage, rewardType}, null, changeQuickRedirect, true, 4605, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Overloads without an ad source use DEFAULT_AD_SOURCE, which normalizeAdSource leaves as
        // it is.
        showRewardAd(amount, stage, rewardType, DEFAULT_AD_SOURCE);
    }

    public static void showRewardAd(String amount, String stage) {
        if (PatchProxy.proxy(new Object[]{amount, stage}, null, changeQuickRedirect, true, 4604, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The two-argument overload also defaults the reward type to NORMAL.
        showRewardAd(amount, stage, String.valueOf(AD_REWARD_TYPE_NORMAL), DEFAULT_AD_SOURCE);
    }

    /**
     * Counts a request's failure at most once: the failed flag is checked and set under the
     * request's own monitor, so repeated failure events for the same ad are only logged. A null
     * request is ignored. Counting runs after the request lock is released, under the class
     * monitor.
     */
    private static void handleCocosRewardFailure(RewardRequest request, String logPrefix) {
        if (PatchProxy.proxy(new Object[]{request, logPrefix}, null, changeQuickRedirect, true, 4621, new Class[]{RewardRequest.class, String.class}, Void.TYPE).isSupported || request == null) {
            return;
        }
        synchronized (request) {
            if (request.failed) {
                logCocosAdClose(XorUtil.xorStrings("", "") + request.adSource + XorUtil.xorStrings("", "") + logPrefix + XorUtil.xorStrings("", "") + getCocosRewardDialogCurrentFailureCount(request.adSource) + XorUtil.xorStrings("", "") + getCocosRewardDialogDismissThreshold());
                return;
            }
            request.failed = true;
            logCocosAdClose(XorUtil.xorStrings("", "") + request.adSource + XorUtil.xorStrings("", "") + logPrefix + XorUtil.xorStrings("", "") + getCocosRewardDialogCurrentFailureCount(request.adSource) + XorUtil.xorStrings("", "") + getCocosRewardDialogDismissThreshold());
        }
        handleCocosRewardFailureForSource(request.adSource, logPrefix);
    }

    /**
     * Builds the reward result when an ad closes. Unlock ads report zero amounts with the current
     * balloon and balance. Other types parse itemId as the stage id; a bad id falls to the catch,
     * which shows an error toast. FORCE_RED requests and popup sources answer at once; all others
     * fetch an extra amount asynchronously and answer from the listener.
     */
    private static void handleRewardOnClose(RewardRequest request) {
        if (PatchProxy.proxy(new Object[]{request}, null, changeQuickRedirect, true, 4623, new Class[]{RewardRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (request.rewardType == AD_REWARD_TYPE_UNLOCK) {
                long unlockBalance = RewardDataManager.getInstance().balance;
                long unlockBalloon = PreferManager.getAmountBalloon();
                String unlockResult = String.format(XorUtil.xorStrings("", ""), 0, 0,
                        unlockBalloon, unlockBalance);
                notifyAdCallback(XorUtil.xorStrings("", ""), unlockResult);
                logD(XorUtil.xorStrings("", ""));
                return;
            }
            final int stageId = Integer.parseInt(request.itemId);
            long closeAmount;
            // The close amount is paid only when the ad was claimed, not already rewarded and not
            // closed early; every other combination reports 0.
            if (request.claimed && !request.rewarded && !request.closedEarly) {
                closeAmount = request.amount;
                logD(XorUtil.xorStrings("", "") + closeAmount + XorUtil.xorStrings("", ""));
            } else {
                logD(XorUtil.xorStrings("", ""));
                closeAmount = 0;
            }
            if (request.rewardType == AD_REWARD_TYPE_FORCE_RED || isCocosRewardPopupAdSource(request.adSource)) {
                long popupBalance = RewardDataManager.getInstance().balance;
                long popupBalloon = PreferManager.getAmountBalloon();
                String popupResult = String.format(XorUtil.xorStrings("", ""), closeAmount, 0, popupBalloon, popupBalance);
                notifyAdCallback(XorUtil.xorStrings("", ""), popupResult);
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                ChangeQuickRedirect logRedirect = PatchConfig.changeQuickRedirect;
                logD(XorUtil.xorStrings("", "") + closeAmount + XorUtil.xorStrings("", ""));
                return;
            }
            // The fetch is keyed on the balance at close time and a retain flag of 0.
            final long fetchBalance = RewardDataManager.getInstance().balance;
            logD(XorUtil.xorStrings("", "") + fetchBalance + XorUtil.xorStrings("", ""));
            NetworkFetcher.fetchAsync(fetchBalance, 0, new ProgressListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void onProgress(ProgressEvent event) {
                    if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4646, new Class[]{ProgressEvent.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    long fetchedAmount = 0;
                    // A failed fetch still sends the callback, with a fetched amount of 0 and
                    // nothing recorded.
                    if (event.success) {
                        fetchedAmount = event.amount;
                        WithdrawTaskQueue.recordWithdraw(stageId, fetchedAmount);
                        logDebug(XorUtil.xorStrings("", "") + fetchedAmount + XorUtil.xorStrings("", ""));
                    } else {
                        logWarning(XorUtil.xorStrings("", "") + event.message);
                    }

                    // Balance is read after recordWithdraw, so the callback carries the balance as
                    // it stands then.
                    long balance = RewardDataManager.getInstance().balance;
                    long balloon = PreferManager.getAmountBalloon();
                    String result = String.format(XorUtil.xorStrings("", ""), 
                                closeAmount, fetchedAmount, balloon, balance);
                    dispatchAdCallback(XorUtil.xorStrings("", ""), result);
                    logDebug(XorUtil.xorStrings("", "") + closeAmount + XorUtil.xorStrings("", "") + fetchedAmount + XorUtil.xorStrings("", "") + balance + XorUtil.xorStrings("", ""));
                }
            });
        } catch (Exception e) {
            logE(XorUtil.xorStrings("", ""), e);
            showCocosRewardToast(XorUtil.xorStrings("", ""));
        }
    }

    /**
     * Reports a JS error to Bugly as a caught RuntimeException after normalizing its parts. The
     * fingerprint joins source, message and the first 512 characters of the stack, so errors that
     * differ only deeper in the stack count as the same. Example: one error at 0 ms and again at
     * 3000 ms sends only the first; at 6000 ms it is sent again and the window restarts.
     */
    public static void reportJsException(String source, String message, String stackTrace) {
        if (PatchProxy.proxy(new Object[]{source, message, stackTrace}, null, changeQuickRedirect, true, 4579, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            String reportSource = normalizeJsExceptionText(source, JS_EXCEPTION_SOURCE_MAX_LENGTH);
            // An empty source or message after normalization is replaced by a fixed label, so the
            // report always has both parts.
            if (reportSource.isEmpty()) {
                reportSource = XorUtil.xorStrings("", "");
            }
            String errorMessage = normalizeJsExceptionText(message, JS_EXCEPTION_MESSAGE_MAX_LENGTH);
            if (errorMessage.isEmpty()) {
                errorMessage = XorUtil.xorStrings("", "");
            }
            String errorStack = normalizeJsExceptionText(stackTrace, JS_EXCEPTION_STACK_MAX_LENGTH);
            final String fingerprintStack = errorStack.length() > 512 ? errorStack.substring(0, 512) : errorStack;
            String exceptionFingerprint = reportSource + XorUtil.xorStrings("", "") + errorMessage + XorUtil.xorStrings("", "")
                    + fingerprintStack;
            long now = System.currentTimeMillis();
            // Check and update happen in one synchronized block, so two threads reporting the same
            // error cannot both pass the check.
            synchronized (RuntimeBridge.class) {
                if (exceptionFingerprint.equals(lastJsExceptionFingerprint) && now - lastJsExceptionReportTime < JS_EXCEPTION_DEDUP_WINDOW_MS) {
                    logW(XorUtil.xorStrings("", "") + errorMessage);
                    return;
                }
                lastJsExceptionFingerprint = exceptionFingerprint;
                lastJsExceptionReportTime = now;
            }
            StringBuilder reportMessage = new StringBuilder();
            reportMessage.append(XorUtil.xorStrings("", "")).append(reportSource);
            reportMessage.append(XorUtil.xorStrings("", "")).append(errorMessage);
            // An empty stack is left out of the report message instead of adding an empty section.
            if (!errorStack.isEmpty()) {
                reportMessage.append(XorUtil.xorStrings("", "")).append(errorStack);
            }
            RuntimeException jsException = new RuntimeException(reportMessage.toString());
            CrashReport.postCatchedException(jsException);
            logE(XorUtil.xorStrings("", "") + reportSource + XorUtil.xorStrings("", "") + errorMessage);
        } catch (Exception e) {
            logE(XorUtil.xorStrings("", ""), e);
        }
    }

    /**
     * Null becomes an empty string; NUL characters become spaces and the text is trimmed. Text
     * longer than maxLength is cut to maxLength and a fixed suffix is appended, e.g. a
     * 1500-character message keeps its first 1000 characters plus the suffix.
     */
    private static String normalizeJsExceptionText(String value, int maxLength) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value, Integer.valueOf(maxLength)}, null, changeQuickRedirect, true, 4582, new Class[]{String.class, Integer.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (value == null) {
            return "";
        }
        String text = value.replace('\0', ' ').trim();
        if (text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + XorUtil.xorStrings("", "");
    }

    private static void logCocosAdClose(String message) {
        if (PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 4570, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        XorUtil.xorStrings("", "");
        ChangeQuickRedirect logRedirect = PatchConfig.changeQuickRedirect;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Skips an activity that is already finishing or destroyed; otherwise finishes it and passes
     * 0, 0 to overridePendingTransition right after finish so no exit animation plays.
     */
    private static void finishCocosLaunchActivity(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 4629, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            logD(XorUtil.xorStrings("", ""));
            return;
        }
        activity.finish();
        activity.overridePendingTransition(0, 0);
        logD(XorUtil.xorStrings("", "") + activity.getClass().getSimpleName());
    }

    /**
     * Null or blank messages are ignored; otherwise the message is shown as an HTML toast on the
     * host's UI thread, and a missing host only logs a warning.
     */
    private static void showCocosRewardToast(String message) {
        Activity activity;
        if (PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 4588, new Class[]{String.class}, Void.TYPE).isSupported
                || message == null || message.trim().isEmpty()) {
            return;
        }
        activity = currentActivity;
        if (activity == null) {
            logW(XorUtil.xorStrings("", "") + message);
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4630, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                try {
                    HtmlToastHelper.showHtml(message);
                } catch (Exception e) {
                    logErrorWithException(XorUtil.xorStrings("", ""), e);
                }
            }
        });
    }

    /**
     * Queues the message in place of any waiting one and tries to flush at once; if the host is
     * not resumed it waits for onRuntimeHostResume.
     */
    private static void showCocosRewardToastAfterHostResume(String message) {
        if (PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 4589, new Class[]{String.class}, Void.TYPE).isSupported || message == null || message.trim().isEmpty()) {
            return;
        }
        synchronized (COCOS_REWARD_TOAST_LOCK) {
            pendingCocosRewardToastMessage = message;
        }
        logCocosAdClose(XorUtil.xorStrings("", "") + message);
        flushPendingCocosRewardToast();
    }

    /**
     * The urgent dialog carries only the amount; both rates are 0.
     */
    private static void showEmergentWithdrawDialog(long amount) {
        if (PatchProxy.proxy(new Object[]{amount}, null, changeQuickRedirect, true, 4595, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        showDialog(XorUtil.xorStrings("", ""), "", XorUtil.xorStrings("", ""), amount, 0.0, 0.0);
    }

    /**
     * The rate-up dialog carries both rates and a zero amount.
     */
    private static void showUpRateDialog(double lastRate, double newRate) {
        if (PatchProxy.proxy(new Object[]{Double.valueOf(lastRate), Double.valueOf(newRate)}, null, changeQuickRedirect, true, 4596, new Class[]{Double.TYPE, Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        showDialog(XorUtil.xorStrings("", ""), "", XorUtil.xorStrings("", ""), 0L, lastRate, newRate);
    }

    /**
     * Plain dialogs pass zero amount and rates to the full form.
     */
    private static void showDialog(String title, String message, String buttonText) {
        if (PatchProxy.proxy(new Object[]{title, message, buttonText}, null, changeQuickRedirect, true, 4593, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        showDialog(title, message, buttonText, 0L, 0.0, 0.0);
    }

    /**
     * Opens RuntimeDialogActivity from the host's UI thread, passing title, message and button
     * text in the type, stage and channel extras along with the amount and rates. Without a host
     * it sends a JS error notice and returns; a failure to start the activity sends a notice
     * carrying the exception message.
     */
    private static void showDialog(String title, String message, String buttonText, long amount, double lastRate, double newRate) {
        if (PatchProxy.proxy(new Object[]{title, message, buttonText, Long.valueOf(amount), Double.valueOf(lastRate), Double.valueOf(newRate)}, null, changeQuickRedirect, true, 4594, new Class[]{String.class, String.class, String.class, Long.TYPE, Double.TYPE, Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        logD(XorUtil.xorStrings("", "") + title + XorUtil.xorStrings("", "") + message + XorUtil.xorStrings("", "") + buttonText);
        if (currentActivity == null) {
            logE(XorUtil.xorStrings("", ""));
            notifyJavaScript(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
            return;
        }

        currentActivity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4633, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                try {
                    Intent intent = new Intent(getCurrentActivity(), RuntimeDialogActivity.class);
                    intent.putExtra(RuntimeDialogActivity.keyType, title);
                    intent.putExtra(RuntimeDialogActivity.keyStage, message);
                    intent.putExtra(RuntimeDialogActivity.keyChannel, buttonText);
                    intent.putExtra(RuntimeDialogActivity.keyAmount, amount);
                    intent.putExtra(RuntimeDialogActivity.keyOldRate, lastRate);
                    intent.putExtra(RuntimeDialogActivity.keyNewRate, newRate);
                    getCurrentActivity().startActivity(intent);
                    logDebug(XorUtil.xorStrings("", "") + title + XorUtil.xorStrings("", "") + buttonText);
                } catch (Exception e) {
                    logErrorWithException(XorUtil.xorStrings("", ""), e);
                    sendJavaScriptNotice(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "") + e.getMessage());
                }
            }
        });
    }

    private static void logD(String message) {}

    private static void logE(String message) {}

    private static void logE(String message, Throwable e) {}

    private static void logI(String message) {}

    private static void logW(String message) {}

    // Static entry points used by the callbacks and the ad listener

    public static boolean isWithdrawRateChanged(double lastRate, double newRate) {
        // Public entry points below forward to the private methods so the anonymous callbacks and
        // AdEventListener can reach them.
        return hasWithdrawRateChanged(lastRate, newRate);
    }

    /**
     * Hands out the monitor that the queue and flush paths use for the pending toast message.
     */
    public static Object getCocosRewardToastLock() {
        return COCOS_REWARD_TOAST_LOCK;
    }

    /**
     * Returns the family count before it was zeroed.
     */
    public static int resetFailureCountForSource(String adSource) {
        return resetCocosRewardDialogFailureCount(adSource);
    }

    /**
     * Replaces the pending message without taking the toast lock itself.
     */
    public static void setPendingCocosRewardToastMessage(String message) {
        pendingCocosRewardToastMessage = message;
    }

    public static void sendJavaScriptNotice(String script, String data) {
        notifyJavaScript(script, data);
    }

    public static void showRewardToastNow(String message) {
        showCocosRewardToast(message);
    }

    /**
     * Reads the family counter for a source, 0 for sources outside both families.
     */
    public static int getFailureCount(String adSource) {
        return getCocosRewardDialogCurrentFailureCount(adSource);
    }

    public static void logDebug(String message) {
        logD(message);
    }

    /**
     * True only for lucky, stage and stage-more3, the sources whose failures are counted.
     */
    public static boolean isDialogAdSource(String adSource) {
        return isCocosRewardDialogAdSource(adSource);
    }

    public static boolean isRuntimeHostResumed() {
        return runtimeHostResumed;
    }

    /**
     * Counts a failure by source alone, without the once-per-request guard of handleRewardFailure.
     */
    public static void handleFailureForSource(String adSource, String logPrefix) {
        handleCocosRewardFailureForSource(adSource, logPrefix);
    }

    public static void logError(String message) {
        logE(message);
    }

    /**
     * Always at least 1, as getCocosRewardDialogDismissThreshold clamps it.
     */
    public static int getDismissThreshold() {
        return getCocosRewardDialogDismissThreshold();
    }

    public static void logAdClose(String message) {
        logCocosAdClose(message);
    }

    public static void showRateUpDialog(double lastRate, double newRate) {
        showUpRateDialog(lastRate, newRate);
    }

    public static void logErrorWithException(String message, Exception e) {
        logE(message, e);
    }

    /**
     * Same checks as the private method: finishing or destroyed activities are skipped.
     */
    public static void finishLaunchHostActivity(Activity activity) {
        finishCocosLaunchActivity(activity);
    }

    /**
     * Includes the small variants on top of the dialog sources.
     */
    public static boolean isPopupAdSource(String adSource) {
        return isCocosRewardPopupAdSource(adSource);
    }

    /**
     * The message is shown only once the host is resumed and then stays resumed for the toast
     * delay.
     */
    public static void queueRewardToastAfterResume(String message) {
        showCocosRewardToastAfterHostResume(message);
    }

    /**
     * Expects a non-null request; a null one reaches request.rewardType and is caught there, which
     * shows the error toast.
     */
    public static void handleRewardClose(RewardRequest request) {
        handleRewardOnClose(request);
    }

    public static void dispatchAdCallback(String callback, String data) {
        notifyAdCallback(callback, data);
    }

    public static void showUrgentWithdrawDialog(long amount) {
        showEmergentWithdrawDialog(amount);
    }

    /**
     * Counts at most once per request, using its failed flag.
     */
    public static void handleRewardFailure(RewardRequest request, String logPrefix) {
        handleCocosRewardFailure(request, logPrefix);
    }

    public static void logWarning(String message) {
        logW(message);
    }

    /**
     * Reads the pending message without taking the toast lock.
     */
    public static String getPendingCocosRewardToastMessage() {
        return pendingCocosRewardToastMessage;
    }

    /**
     * State of one reward ad request; {@code failed} marks that its failure was already handled.
     */
    public static final class RewardRequest {
        /**
         * claimed, rewarded and closedEarly together decide in handleRewardOnClose whether amount
         * is paid at close; only the combination claimed, not rewarded, not closed early pays it.
         */
        public boolean claimed = false;
        public boolean rewarded = false;
        public boolean closedEarly = false;
        public long amount = 0L;
        /**
         * Holds the stage text; handleRewardOnClose parses it as an int for every type except
         * unlock.
         */
        public String itemId = "";
        public String adSource = XorUtil.xorStrings("", "");
        /**
         * Defaults to the NORMAL reward type code; showRewardAd overwrites it with the validated
         * type.
         */
        public int rewardType = 2;
        /**
         * Set once, under this request's monitor, by the first failure handled for it.
         */
        public boolean failed = false;
    }
}

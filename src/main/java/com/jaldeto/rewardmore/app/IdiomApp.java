/*
 * Runs once per process before any activity. onCreate sets the static instance and context that
 * other code reads, fixes the user's A/B bucket, starts tracking activities and the process
 * lifecycle, and registers the WeChat API. Start-up that needs consent is split into
 * initThirdPartySdks and initAfterConsent, each guarded by a flag so that repeat calls do nothing.
 * Their results reach the rest of the app as EventBus events posted to the main thread.
 */
package com.jaldeto.rewardmore.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.http.location.AppConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.solraren.sdk.basic.BYBasicSDK;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.Random;

import app.core.ActivityStack;
import app.core.AliveTimer;
import app.core.ServerAddress;
import app.core.AppPrefs;
import app.core.ConfigCallback;
import app.core.NotificationHelper;
import app.core.Placeholder;
import cn.lorrerel.cycqg.R;

/**
 * The reward app's Application: preferences, process and activity tracking, the WeChat API, the
 * A/B bucket, and the start-up work that waits for the user's privacy consent.
 */
public class IdiomApp extends Hilt_IdiomApp {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static IdiomApp instance;
    public static Context appContext;
    public static AppConfig appConfig = new AppConfig();
    public static String currentActivityName = "";
    public static boolean startupComplete;

    public IWXAPI wxApi;
    public String wxAppId;
    public boolean adSdkInitialized;
    private boolean sdksStarted;
    private boolean consentWorkDone;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that any code reached from the steps below can already use
        // IdiomApp.instance and appContext.
        instance = this;
        appContext = getApplicationContext();
        PreferManager.INSTANCE.init(this);
        // A bucket is drawn only when none is stored, and it is then persisted, so a user keeps
        // the same A or B on every later launch. This read needs PreferManager, which the line
        // above initialises.
        if (TextUtils.isEmpty(PreferManager.getUseAorB())) {
            PreferManager.setUseAorB(new Random().nextBoolean() ? "B" : "A");
        }
        registerActivityLifecycleCallbacks(new ActivityTracker());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new IdiomApp$1());
        wxAppId = getString(R.string.wx_app_id);
        // Passing true to createWXAPI asks the SDK to check the signature; registerApp then
        // registers the app id read from resources.
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true);
        wxApi.registerApp(wxAppId);
        // The receiver is exported because the refresh broadcast comes from outside this app; what
        // happens on receipt is in IdiomApp$6.
        ContextCompat.registerReceiver(this, new IdiomApp$6(this), new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP), ContextCompat.RECEIVER_EXPORTED);
    }

    public static boolean isVariantB() {
        // Calling equals on the literal means a missing bucket counts as not B instead of
        // throwing.
        return "B".equals(PreferManager.getUseAorB());
    }

    /** Personalised (and so all) ads only once the user has agreed to the privacy terms. */
    public static boolean isPersonalizedAllowed() {
        return AppPrefs.getInstance().isAgreementRecorded();
    }

    /** Store-review mode: the remote config turns the reward parts of the main screen off. */
    public static boolean isCheckMode() {
        // False while appConfig is null, so review mode stays off until a config is set.
        return appConfig != null && appConfig.isRForbiddenSwitch();
    }

    /** Start-up work for a user who agreed on an earlier launch. */
    public void initThirdPartySdks() {
        if (sdksStarted) {
            return;
        }
        // The flag is set before the work, so a call made while it runs, or after it threw
        // part-way, returns at once instead of starting the SDKs twice.
        sdksStarted = true;
        BYBasicSDK.init(this);
        CrashReport.setServerUrl(ServerAddress.base() + "/crash");
        CrashReport.initCrashReport(this);
        adSdkInitialized = true;
        // Posted to the main looper rather than sent directly, so subscribers get ConfigCallback
        // on the main thread after the current message finishes, whichever thread called this
        // method.
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new ConfigCallback()));
        // Records the current time under KEY_LATEST_ACTIVITY; apply writes it to disk in the
        // background.
        AppPrefs.getInstance().preferences.edit().putLong(AppPrefs.KEY_LATEST_ACTIVITY, System.currentTimeMillis()).apply();
        AliveTimer.handler.sendEmptyMessage(1);
        NotificationHelper.INSTANCE.showNotification();
        NotificationHelper.INSTANCE.sendNoteNotification();
        // Set last, so it is true only when every step above returned without throwing.
        startupComplete = true;
    }

    /** Start-up work that needs consent; ends by telling the splash that the A/B set-up is done. */
    public void initAfterConsent() {
        // Runs first so the SDKs are up before the Placeholder event goes out; on a second call
        // both guards make this method do nothing.
        initThirdPartySdks();
        if (consentWorkDone) {
            return;
        }
        consentWorkDone = true;
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new Placeholder()));
    }

    /** Keeps {@link #currentActivityName} on the activity in front. */
    static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            // Holds the simple name of the last resumed activity. Pausing does not clear it, so it
            // keeps naming that activity until another one resumes.
            currentActivityName = activity.getClass().getSimpleName();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Each start of any activity is forwarded to ActivityStack, paired with the forwarded
            // stop in onActivityStopped.
            ActivityStack.onStarted();
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            ActivityStack.onStopped();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

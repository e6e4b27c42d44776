/*
 * Runs the app's launch screen: it binds the splash layout, records launch bookkeeping, then
 * either asks for privacy consent or starts up and routes to the login or main screen. onCreate
 * picks a path from the stored consent flag and launch count: checkLoginAndStart, handleStartup,
 * or a login-state fetch. handleStartup leads to prepareSplash, which starts the countdown,
 * progress animation and reports. Event-bus callbacks (abInitSuccess, mediationInitSuccess,
 * onLoginSuccessEvent) and the handler drive navigation later, and navigateNext uses the
 * isGoingToMain flag so only the first caller opens the next screen. Every method first asks
 * PatchProxy.proxy and, when it reports isSupported, returns that result instead of running its
 * own body.
 */
package com.jaldeto.rewardmore.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.cycqg.R;

import com.ad.report.StatsReportHelper;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.manager.SplashBottomTextHelper;
import com.jaldeto.rewardmore.ui.login.WxLoginActivity;
import com.jaldeto.rewardmore.ui.main.MainActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.AppExecutors;
import app.core.Placeholder;
import app.core.XorUtil;
import app.core.ActivityStack;
import app.core.RepoProvider;
import org.greenrobot.eventbus.Subscribe;
import app.core.ReportManager;
import app.core.PrivacyDialog;
import app.core.StatsReporter;
import app.core.StatsReportTask;
import app.core.DeviceChecks;
import app.core.AppPrefs;
import app.core.SplashCallback;
import app.core.PerfTracer;
import app.core.LayoutBinding;
import app.core.LoginStateErrorConsumer;
import com.gyf.immersionbar.BarParams;
import app.core.PrivacyCallbackA;
import app.core.PrivacyCallbackB;
import app.core.LaunchConsentHandler;
import app.core.LaunchFinishFunction;
import app.core.ConfigCallback;
import app.core.BindEventBus;
import app.core.PermissionDialogListener;
import app.core.AnimatorListener;
import app.core.LoginEvent;
import app.core.LaunchInfoReportTask;
import app.core.ExitReasonHelper;
import app.core.LoadingBinding;
import com.gyf.immersionbar.ImmersionBar;
import app.core.TypeAnnotation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * 启动屏/开屏广告Activity
 */
@BindEventBus
@TypeAnnotation
public class LaunchActivity extends BaseSplashActivity {
    /**
     * Static redirect handed to every PatchProxy.proxy call in this class; the method body runs
     * only when the returned result is not isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Assigned in onCreate before any other method reads it; SplashTimer checks it for null
     * because a tick could arrive before it is bound.
     */
    public LayoutBinding binding;
    /**
     * Created only in prepareSplash when login has not succeeded; cancelCountDown cancels it and
     * sets it to null, so repeated cancels do nothing.
     */
    public SplashTimer countDownTimer;
    /**
     * Runs from 0 to 1 over splashDelay; cancelAnimator removes its listeners before cancelling,
     * so the AnimatorListener end callback does not fire on a cancel.
     */
    public ValueAnimator progressAnimator;
    /**
     * Intent extra key read in handleHealthNotice; a non-empty value there is reported as a click.
     */
    public final static String clickExtraKey = XorUtil.xorStrings("", "");
    /**
     * Intent extra key read in onCreate into isFromOutside.
     */
    public final static String fromLoginExtraKey = XorUtil.xorStrings("", "");
    /**
     * Holds the login-state subscription started in onCreate; onDestroy disposes it so its
     * callbacks cannot reach a destroyed activity.
     */
    public Disposable loadDisposable;
    /**
     * Created lazily in showPrivacyDialog and reused, so one dialog instance is shown on each
     * later call.
     */
    public PrivacyDialog permissionDialog;
    /**
     * Second dialog built alongside permissionDialog; its agree and disagree listeners are
     * LaunchConsentHandler and LaunchFinishFunction.
     */
    public PrivacyDialog adManager; // 广告隐私对话框
    /**
     * Milliseconds for both the countdown and the progress animation; adjustSplashDelay sets it to
     * 120 after a successful login, otherwise to 20000.
     */
    public long splashDelay = 20000L;
    /**
     * When true, navigateNext only finishes this screen and opens nothing.
     */
    public boolean isFromOutside = false; // 标记是否来自外部页面返回
    /**
     * Passed to trackLaunchInfo, where it takes precedence over the intent when the launch source
     * is chosen.
     */
    public boolean isRelaunch = false; // 标记是否为恢复状态或从最近任务重新启动

    /**
     * Shared by goToMain and navigateNext; getAndSet in navigateNext lets only the first caller
     * start the next screen, and later callers just finish.
     */
    public final AtomicBoolean isGoingToMain = new AtomicBoolean(false);
    /**
     * compareAndSet on it keeps the incompatible-device dialog to at most one showing.
     */
    public final AtomicBoolean permissionTipShown = new AtomicBoolean(false);
    /**
     * checkAndNavigate only logs and returns while this is false.
     */
    public boolean isAdMode = false;
    /**
     * Main-looper handler; message 10001 or 10002 calls navigateNext with its own origin text.
     */
    public ActivityHandler handler; // 主线程Handler
    /**
     * Set by abInitSuccess; checkAndNavigate holds navigation back while this is false and the
     * login state says to wait.
     */
    public boolean abInitFinished = false; // A/B初始化完成标志

    static {
        // Runs once at class load; each branch only computes a string and discards it.
        if (XorUtil.xorStrings("", "").equals(XorUtil.xorStrings("", ""))) {
            XorUtil.xorStrings("", "");
        } else {
            XorUtil.xorStrings("", "");
        }
    }

    /**
     * EventBus subscriber with the default thread mode, so it runs on the posting thread. When the
     * app is in the background, or when variant B is off and the agree state is 0, it cancels the
     * timer and animator and navigates at once. Otherwise it defers to checkAndNavigate, which
     * applies the ad-mode and wait rules. Setting abInitFinished first lets that check pass the
     * wait.
     */
    @Subscribe
    public void abInitSuccess(Placeholder event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4782, new Class[]{Placeholder.class}, Void.TYPE).isSupported) {
            return;
        }
        abInitFinished = true;
        PerfTracer.logMessage(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "") + IdiomApp.isVariantB() + XorUtil.xorStrings("", "") + AppPrefs.getInstance().getAgreeState());
        if (!ActivityStack.isForeground()) {
            cancelCountDown();
            navigateNext(XorUtil.xorStrings("", ""));
            cancelAnimator();
        } else if (!IdiomApp.isVariantB() && AppPrefs.getInstance().getAgreeState() == 0) {
            cancelCountDown();
            navigateNext(XorUtil.xorStrings("", ""));
            cancelAnimator();
        } else {
            checkAndNavigate(XorUtil.xorStrings("", ""));
        }
    }

    /**
     * Also delivered on the posting thread, so startSplash is posted with runOnUiThread to reach
     * the view layer from the main thread.
     */
    @Subscribe
    public void mediationInitSuccess(ConfigCallback event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4783, new Class[]{ConfigCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // Here `this` is the anonymous Runnable, while changeQuickRedirect resolves to the
                // activity's static field.
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4810, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                PerfTracer.log(XorUtil.xorStrings("", ""));
                startSplash();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4761, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        Intent launchIntent = getIntent();
        // True when the activity is restored with a saved state (for example, after the process
        // was killed), or when the intent carries FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY, as when it
        // is reopened from recents.
        isRelaunch = savedInstanceState != null || (launchIntent != null && (launchIntent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0);
        PerfTracer.log(XorUtil.xorStrings("", ""));
        // 绑定布局
        LayoutInflater inflater = getLayoutInflater();
        LayoutBinding inflated;
        // Three proxy hooks in turn may supply a ready binding; breaking out of the block skips
        // manual inflation and binding.
        inflate:
        {
            PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{inflater}, null, LayoutBinding.changeQuickRedirect, true, 3678, new Class[]{LayoutInflater.class}, LayoutBinding.class);
            if (inflateResult.isSupported) {
                inflated = (LayoutBinding) inflateResult.result;
                break inflate;
            }
            PatchProxyResult inflateParentResult = PatchProxy.proxy(new Object[]{inflater, null, new Byte((byte) 0)}, null, LayoutBinding.changeQuickRedirect, true, 3679, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutBinding.class);
            if (inflateParentResult.isSupported) {
                inflated = (LayoutBinding) inflateParentResult.result;
                break inflate;
            }
            // Inflated with no parent and attachToRoot false, so the layout becomes the whole
            // content view at setContentView.
            View rootView = inflater.inflate(R.layout.activity_splash, null, false);
            PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{rootView}, null, LayoutBinding.changeQuickRedirect, true, 3680, new Class[]{View.class}, LayoutBinding.class);
            if (bindResult.isSupported) {
                inflated = (LayoutBinding) bindResult.result;
                break inflate;
            }
            // 逐个查找子View，缺失时记录其id并抛出异常
            int missingId;
            // missingId is set before each lookup, so a break leaves the id of the first absent
            // view for the exception after the block. Views that are only null-checked here must
            // still exist in the layout.
            bind:
            {
                missingId = R.id.ad_view;
                FrameLayout adView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_view);
                if (adView == null) break bind;
                missingId = R.id.cl_pb;
                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_pb) == null) break bind;
                missingId = R.id.cl_splash_bottom;
                ConstraintLayout splashBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_splash_bottom);
                if (splashBottom == null) break bind;
                missingId = R.id.cv_permission_tip;
                if ((CardView) ViewBindings.findChildViewById(rootView, R.id.cv_permission_tip) == null) break bind;
                missingId = R.id.iv_splash_app_icon;
                if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_splash_app_icon) == null) break bind;
                missingId = R.id.iv_splash_title;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_splash_title) == null) break bind;
                missingId = R.id.ll_health_notice;
                LinearLayout healthNotice = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_health_notice);
                if (healthNotice == null) break bind;
                missingId = R.id.ll_loading;
                LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_loading);
                if (loadingLayout == null) break bind;
                missingId = R.id.pb_loading;
                View loadingView = ViewBindings.findChildViewById(rootView, R.id.pb_loading);
                if (loadingView == null) break bind;
                // pb_loading is a nested layout with its own binding; without pb_splash_load_ad
                // inside it, the code throws at once, naming that id.
                PatchProxyResult loadingResult = PatchProxy.proxy(new Object[]{loadingView}, null, LoadingBinding.changeQuickRedirect, true, 3952, new Class[]{View.class}, LoadingBinding.class);
                LoadingBinding loadingBinding;
                if (loadingResult.isSupported) {
                    loadingBinding = (LoadingBinding) loadingResult.result;
                } else {
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(loadingView, R.id.pb_splash_load_ad);
                    if (progressBar == null) {
                        String resourceName = loadingView.getResources().getResourceName(R.id.pb_splash_load_ad);
                        throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
                    }
                    loadingBinding = new LoadingBinding((FrameLayout) loadingView, progressBar);
                }
                missingId = R.id.tv_center_loading;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_center_loading) == null) break bind;
                missingId = R.id.tv_get_step_count;
                TextView stepCountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_get_step_count);
                if (stepCountText == null) break bind;
                missingId = R.id.tv_health_notice_content;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_health_notice_content) == null) break bind;
                missingId = R.id.tv_health_notice_title;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_health_notice_title) == null) break bind;
                missingId = R.id.tv_permission_tip;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_permission_tip) == null) break bind;
                missingId = R.id.tv_splash_app_name;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_splash_app_name) == null) break bind;
                missingId = R.id.tv_splash_app_tips;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_splash_app_tips) == null) break bind;
                missingId = R.id.tv_version;
                TextView versionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_version);
                if (versionText == null) break bind;
                // Only eight of the looked-up views are kept in the binding; the others were
                // checked for existence only.
                inflated = new LayoutBinding((ConstraintLayout) rootView, adView, splashBottom, healthNotice, loadingLayout, loadingBinding, stepCountText, versionText);
                break inflate;
            }
            // Reached only through a break from the bind block, so missingId names the absent
            // view.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
        }
        binding = inflated;
        setContentView(inflated.rootView);
        AppPrefs splashPrefs = AppPrefs.getInstance();
        // Marks the splash as shown. apply() updates the in-memory preferences at once and writes
        // to disk asynchronously.
        if (!PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, splashPrefs, AppPrefs.changeQuickRedirect, false, 4229, new Class[]{boolean.class}, void.class).isSupported) {
            splashPrefs.preferences.edit().putBoolean(AppPrefs.KEY_SPLASH_SHOWN, true).apply();
        }
        AppPrefs countWriter = AppPrefs.getInstance();
        AppPrefs countReader = AppPrefs.getInstance();
        PatchProxyResult countResult = PatchProxy.proxy(new Object[0], countReader, AppPrefs.changeQuickRedirect, false, 4230, new Class[0], int.class);
        // A first launch reads the default 0 and stores 1. Because apply updates memory at once,
        // getLaunchCount below already sees 1.
        int newLaunchCount = (countResult.isSupported ? ((Integer) countResult.result).intValue()
                : countReader.preferences.getInt(AppPrefs.KEY_LAUNCH_COUNT, 0)) + 1;
        if (!PatchProxy.proxy(new Object[]{new Integer(newLaunchCount)}, countWriter, AppPrefs.changeQuickRedirect, false, 4231, new Class[]{int.class}, void.class).isSupported) {
            countWriter.preferences.edit().putInt(AppPrefs.KEY_LAUNCH_COUNT, newLaunchCount).apply();
        }
        // A later navigateNext then just finishes this screen instead of routing.
        isFromOutside = getIntent().getBooleanExtra(fromLoginExtraKey, false);
        // Makes the splash fullscreen with light status-bar icons and a transparent navigation
        // bar, padding the toolbar view as the title bar. init applies all the settings.
        ImmersionBar systemBar = ImmersionBar.with(this);
        systemBar.titleBar(R.id.toolbar);
        systemBar.statusBarDarkFont(false);
        BarParams barParams = systemBar.getBarParams();
        barParams.navigationBarColor = Color.TRANSPARENT;
        barParams.fullScreen = true;
        systemBar.navigationBarDarkIcon(false);
        barParams = systemBar.getBarParams();
        barParams.navigationBarColor = Color.TRANSPARENT;
        barParams.fullScreen = true;
        systemBar.init();
        handler = new ActivityHandler(LaunchActivity.this);
        AppPrefs privacyPrefs = AppPrefs.getInstance();
        PatchProxyResult agreedResult = PatchProxy.proxy(new Object[0], privacyPrefs, AppPrefs.changeQuickRedirect, false, 4175, new Class[0], boolean.class);
        boolean agreed;
        if (agreedResult.isSupported) {
            // Defaults to false when the flag was never written, which is the first-run case.
            agreed = (Boolean) agreedResult.result;
        } else {
            String agreedKey = XorUtil.xorStrings("", "");
            agreed = privacyPrefs.preferences.getBoolean(agreedKey, false);
        }
        int launchCount = AppPrefs.getInstance().getLaunchCount();
        PerfTracer.logMessage(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "") + agreed + XorUtil.xorStrings("", "") + launchCount);
        // The flag is written as true right away, so the next launch takes the other branch even
        // if this one never completes.
        if (!agreed) {
            AppPrefs agreePrefs = AppPrefs.getInstance();
            if (!PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, agreePrefs, AppPrefs.changeQuickRedirect, false, 4174, new Class[]{boolean.class}, void.class).isSupported) {
                agreePrefs.preferences.edit().putBoolean(XorUtil.xorStrings("", ""), true).apply();
            }
            binding.rightPanel.setVisibility(View.VISIBLE);
            PerfTracer.log(XorUtil.xorStrings("", ""));
            // Fetches the login state on the IO scheduler and delivers on the main thread. After 3
            // seconds without a result, timeout emits an error, which goes to
            // LoginStateErrorConsumer; a result goes to SplashCallback with mode 1.
            loadDisposable = RepoProvider.getInstance().getUserRepo().fetchLoginState().timeout(3L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SplashCallback(this, 1), new LoginStateErrorConsumer(this));
        } else {
            PerfTracer.logMessage(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "") + launchCount);
            // With the flag set and a count of 1, startup still checks privacy consent. Later
            // launches skip that check and warm up the SDKs through handleStartup(true).
            if (launchCount == 1) {
                checkLoginAndStart();
            } else {
                handleStartup(true);
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4797, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stopped before super.onDestroy so no tick or animation callback reaches a destroyed
        // activity.
        cancelCountDown();
        cancelAnimator();
        super.onDestroy();
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
    }

    @Subscribe
    public void onLoginSuccessEvent(LoginEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4781, new Class[]{LoginEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a successful login closes the splash; a failed event leaves it showing.
        if (event.success) {
            finish();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 4762, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as those in handleStartup, see the new
        // extras instead of the first launch intent.
        setIntent(intent);
        // Goes straight to the main screen only when the flag extra is present and privacy is
        // already agreed.
        if (intent.getBooleanExtra(XorUtil.xorStrings("", ""), false) && AppPrefs.getInstance().isPrivacyAgreed()) {
            goToMain();
        }
    }

    @Override
    public final void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4794, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
    }

    public final boolean isWhitelistIntent(Intent intent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 4796, new Class[]{Intent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Implicit intents have no component and always count as not whitelisted.
        if (intent == null || intent.getComponent() == null) {
            return false;
        }
        String targetClass = intent.getComponent().getClassName();
        // Matches by exact class name, so only explicit intents to WxLoginActivity or MainActivity
        // pass.
        return WxLoginActivity.class.getName().equals(targetClass) || MainActivity.class.getName().equals(targetClass);
    }

    @Override
    public void startActivity(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 4795, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Whitelisted targets open with no transition: the flag suppresses the window animation,
        // and overridePendingTransition(0, 0) clears any transition. Every other target slides in
        // from the right.
        if (isWhitelistIntent(intent)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        super.startActivity(intent);
        if (isWhitelistIntent(intent)) {
            overridePendingTransition(0, 0);
        } else {
            overridePendingTransition(R.anim.activity_right_enter, R.anim.activity_left_exit);
        }
    }

    /**
     * Left empty and without a super call, so the back key does nothing on the splash.
     */
    @Override
    public final void onBackPressed() {

    }

    public final void checkLoginAndStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4763, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean isPrivacyAgreed = AppPrefs.getInstance().isPrivacyAgreed();
        PerfTracer.logMessage(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "") + isPrivacyAgreed);
        // Without agreement the dialog's callbacks continue startup. With agreement, startup runs
        // without the SDK warm-up.
        if (!isPrivacyAgreed) {
            showPrivacyDialog();
        } else {
            handleStartup(false);
        }
    }

    public final void showPrivacyDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4764, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PerfTracer.log(XorUtil.xorStrings("", ""));
        // Both dialogs and their listeners are built once; later calls only show permissionDialog
        // again.
        if (permissionDialog == null) {
            permissionDialog = new PrivacyDialog(); // 保持原有权限弹窗
            // 初始化广告隐私对话框
            PatchProxyResult createResult = PatchProxy.proxy(new Object[0], null, PrivacyDialog.changeQuickRedirect, true, 5378, new Class[0], PrivacyDialog.class);
            PrivacyDialog createdDialog;
            if (createResult.isSupported) {
                createdDialog = (PrivacyDialog) createResult.result;
            } else {
                PrivacyDialog.Companion companion = PrivacyDialog.Companion;
                PatchProxyResult companionResult = PatchProxy.proxy(new Object[0], companion, PrivacyDialog.Companion.changeQuickRedirect, false, 5379, new Class[0], PrivacyDialog.class);
                if (companionResult.isSupported) {
                    createdDialog = (PrivacyDialog) companionResult.result;
                } else {
                    createdDialog = new PrivacyDialog();
                }
            }
            adManager = createdDialog;
            // 设置权限弹窗回调
            PrivacyDialog dialog = permissionDialog;
            // Both callbacks hold this activity so they can continue or end the launch.
            dialog.onAgreeListener = new PrivacyCallbackA(this);
            dialog.onDisagreeListener = new PrivacyCallbackB(this);
            // 设置广告隐私对话框的同意回调
            LaunchConsentHandler agreeHandler = new LaunchConsentHandler(this);
            // The listener is assigned directly unless the proxy hook handles the setter.
            if (!PatchProxy.proxy(new Object[]{agreeHandler}, createdDialog, PrivacyDialog.changeQuickRedirect, false, 5375, new Class[]{Function1.class}, Void.TYPE).isSupported) {
                createdDialog.onAgreeListener = agreeHandler;
            }
            // 设置广告隐私对话框的不同意回调
            PrivacyDialog privacyDialog = adManager;
            LaunchFinishFunction disagreeHandler = new LaunchFinishFunction(this);
            if (!PatchProxy.proxy(new Object[]{disagreeHandler}, privacyDialog, PrivacyDialog.changeQuickRedirect, false, 5376, new Class[]{Function1.class}, Void.TYPE).isSupported) {
                privacyDialog.onDisagreeListener = disagreeHandler;
            }
        }
        // 显示权限保护弹窗
        permissionDialog.show(getSupportFragmentManager(), "" + System.currentTimeMillis());
    }

    public final void checkAndNavigate(String origin) {
        if (PatchProxy.proxy(new Object[]{origin}, this, changeQuickRedirect, false, 4788, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Outside ad mode, this method only logs the origin and leaves navigation to other
        // callers.
        if (!isAdMode) {
            PerfTracer.logMessage(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "") + origin);
            return;
        }
        boolean shouldWait = false;
        PatchProxyResult waitResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4786, new Class[0], Boolean.TYPE);
        if (waitResult.isSupported) {
            shouldWait = (Boolean) waitResult.result;
        } else if (!PreferManager.isLoginSuccess() || TextUtils.isEmpty(PreferManager.getUseAorB()) || IdiomApp.isVariantB()) {
            shouldWait = PreferManager.isLoginSuccess();
        }
        // Waiting defers navigation until abInitSuccess sets abInitFinished and calls this method
        // again.
        if (shouldWait && !abInitFinished) {
            PerfTracer.logMessage(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "") + origin);
            return;
        }
        cancelCountDown();
        cancelAnimator();
        navigateNext(origin);
    }

    public final void goToMain() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4790, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing once the activity is finishing or destroyed, so late callers cannot start a
        // second screen.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Set before navigating, so a later navigateNext only finishes.
        isGoingToMain.set(true);
        cancelCountDown();
        cancelAnimator();
        Intent intent = new Intent();
        // Targets an explicit class by name and goes through this class's startActivity override.
        intent.setClassName(this, XorUtil.xorStrings("", ""));
        startActivity(intent);
        finish();
    }

    public final void cancelCountDown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4784, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Null after cancelling, so the next call skips it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public final String getPageName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4798, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return XorUtil.xorStrings("", "");
    }

    private boolean isDeviceIncompatible() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4766, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // 检测：32位进程运行在特定的32位ABI上
        if (!isMatching32BitAbi()) {
            return false;
        }
        PerfTracer.logMessage(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "") + getSupportedAbiInfo());
        // The dialog is shown at most once per activity and never while finishing or destroyed.
        // Its listener receives the activity.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4768, new Class[0], Void.TYPE).isSupported
                && permissionTipShown.compareAndSet(false, true) && !isFinishing() && !isDestroyed()) {
            new AlertDialog.Builder(this).setTitle(XorUtil.xorStrings("", "")).setMessage(XorUtil.xorStrings("", "")).setCancelable(false).setPositiveButton(XorUtil.xorStrings("", ""), new PermissionDialogListener(this)).show();
        }
        // Returns true even when the dialog was skipped, so handleStartup still stops.
        return true;
    }

    private boolean isMatching32BitAbi() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4767, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // 64-bit processes always give false. A 32-bit process gives true if any 32-bit ABI
        // matches either of the two names, ignoring case.
        if (!android.os.Process.is64Bit()) {
            String[] supportedAbis = Build.SUPPORTED_32_BIT_ABIS;
            if (supportedAbis != null && supportedAbis.length != 0) {
                for (String abi : supportedAbis) {
                    if (XorUtil.xorStrings("", "").equalsIgnoreCase(abi) || XorUtil.xorStrings("", "").equalsIgnoreCase(abi)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private String getSupportedAbiInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4770, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        String[] abis = Build.SUPPORTED_ABIS;
        // Joins the ABIs with commas, for example ["arm64-v8a","armeabi-v7a"] gives
        // "arm64-v8a,armeabi-v7a". An empty or null array returns the fallback string.
        if (abis != null && abis.length > 0) {
            for (int i = 0; i < abis.length; i++) {
                if (i > 0) sb.append(',');
                sb.append(abis[i]);
            }
            return sb.toString();
        }
        return XorUtil.xorStrings("", "");
    }

    public final void handleStartup(boolean shouldWarmup) {
        if (PatchProxy.proxy(new Object[]{new Byte(shouldWarmup ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4765, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // An incompatible device stops here; the dialog it showed takes over.
        if (isDeviceIncompatible()) {
            return;
        }
        // With the flag extra set, the splash is skipped and the main screen opens directly.
        if (getIntent().getBooleanExtra(XorUtil.xorStrings("", ""), false)) {
            goToMain();
            return;
        }
        // Only the later-launch path from onCreate passes true here.
        if (shouldWarmup) {
            IdiomApp.instance.initThirdPartySdks();
        }
        // Runs the post-consent setup here only when variant B is off.
        if (!IdiomApp.isVariantB()) {
            IdiomApp.instance.initAfterConsent();
        }
        StatsReportHelper.reportConceal();
        prepareSplash();
    }

    private void prepareSplash() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4772, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PerfTracer.logMessage(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "") + PreferManager.isLoginSuccess());
        // Must run before the timer and animator are built, because both read splashDelay.
        adjustSplashDelay();
        loadSplashSubtitle();
        trackLaunchInfo();
        PerfTracer.log(XorUtil.xorStrings("", ""));
        setupProtectionNotification();
        // When the ad SDK is not yet ready, the splash starts later from mediationInitSuccess.
        if (IdiomApp.instance.adSdkInitialized) {
            startSplash();
        } else {
            PerfTracer.logMessage(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        }
        // After a successful login no countdown is created; only the progress animation runs.
        if (PreferManager.isLoginSuccess()) {
            PerfTracer.log(XorUtil.xorStrings("", ""));
        } else {
            countDownTimer = new SplashTimer(splashDelay, this);
            countDownTimer.start();
            PerfTracer.logMessage(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "") + splashDelay);
        }
        initProgressAnimation();
        prepareAdLayout();
        handleInstallerUI();
        handleHealthNotice();
    }

    private void adjustSplashDelay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4780, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean success = PreferManager.isLoginSuccess();
        // For example, a logged-in user gets a 120 ms timer and animation, while a user who is not
        // logged in gets 20000 ms.
        splashDelay = success ? 120L : 20000L;
        PerfTracer.logMessage(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "") + success + XorUtil.xorStrings("", "") + splashDelay);
    }

    private void loadSplashSubtitle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4773, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String text = SplashBottomTextHelper.getDisplayText();
        // Hides the subtitle when the helper returns an empty or null text.
        if (TextUtils.isEmpty(text)) {
            binding.subtitleText.setVisibility(View.GONE);
        } else {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(text);
        }
    }

    private void trackLaunchInfo() {
        int relaunchFlag = isRelaunch ? 1 : 0;
        // The proxy hook here can replace the whole launch-info step, reporting included.
        if (PatchProxy.proxy(new Object[]{this, new Byte((byte) relaunchFlag)}, null, ExitReasonHelper.changeQuickRedirect, true, 5593, new Class[]{Activity.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        Context applicationContext = getApplicationContext();
        int taskId = getTaskId();
        Intent intent = getIntent();
        PatchProxyResult sourceResult = PatchProxy.proxy(new Object[]{intent, new Byte((byte) relaunchFlag)}, null, ExitReasonHelper.changeQuickRedirect, true, 5594, new Class[]{Intent.class, boolean.class}, String.class);
        String launchSource;
        if (sourceResult.isSupported) {
            launchSource = (String) sourceResult.result;
        } else if (relaunchFlag != 0) {
            launchSource = XorUtil.xorStrings("", "");
        } else if (intent == null) {
            launchSource = XorUtil.xorStrings("", "");
        } else if (XorUtil.xorStrings("", "").equals(intent.getAction()) && intent.hasCategory(XorUtil.xorStrings("", ""))) {
            launchSource = XorUtil.xorStrings("", "");
        } else if (XorUtil.xorStrings("", "").equals(intent.getAction())) {
            launchSource = XorUtil.xorStrings("", "");
        } else {
            launchSource = XorUtil.xorStrings("", "");
        }
        String referrer = DeviceChecks.getActivityReferrer(this);
        // Runs off the main thread with the application context, so the task does not hold the
        // activity.
        AppExecutors.fixedExecutor.execute(new LaunchInfoReportTask(applicationContext, launchSource, referrer, relaunchFlag != 0, taskId));
    }

    private void setupProtectionNotification() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4779, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ReportManager reportManager = ReportManager.getInstance();
        // The event is sent only when a reporter is registered.
        if (!PatchProxy.proxy(new Object[0], reportManager, ReportManager.changeQuickRedirect, false, 5485, new Class[0], Void.TYPE).isSupported) {
            ReportManager.EventReporter listener = ReportManager.reporter;
            if (listener != null) {
                listener.report(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
            }
        }
        Intent intent = getIntent();
        String deliverId = null;
        String identifier = null;
        String product = null;
        // The three extras are checked in order, so a later match overwrites product and
        // deliverId. identifier comes only from the second.
        if (intent != null && intent.hasExtra(XorUtil.xorStrings("", ""))) {
            product = XorUtil.xorStrings("", "");
            deliverId = intent.getStringExtra(XorUtil.xorStrings("", ""));
        }
        if (intent != null && intent.hasExtra(XorUtil.xorStrings("", ""))) {
            product = XorUtil.xorStrings("", "");
            deliverId = intent.getStringExtra(XorUtil.xorStrings("", ""));
            identifier = intent.getStringExtra(XorUtil.xorStrings("", ""));
        }
        if (intent != null && intent.hasExtra(XorUtil.xorStrings("", ""))) {
            product = XorUtil.xorStrings("", "");
            deliverId = intent.getStringExtra(XorUtil.xorStrings("", ""));
        }
        StatsReporter reporter = StatsReporter.INSTANCE;
        String referrer = DeviceChecks.getActivityReferrer(this);
        // The page name is the launch component's short class name, or a fallback when the intent
        // has no component.
        String pageName = getIntent().getComponent() == null ? XorUtil.xorStrings("", "") : getIntent().getComponent().getShortClassName();
        if (!PatchProxy.proxy(new Object[]{product, deliverId, referrer, pageName, null, identifier}, reporter, StatsReporter.changeQuickRedirect, false, 207,
                new Class[]{String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            // The report task runs on the shared executor unless the proxy hook handles it.
            AppExecutors.fixedExecutor.execute(new StatsReportTask(product, referrer, deliverId, pageName, identifier));
        }
    }

    private void initProgressAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4771, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        progressAnimator = ValueAnimator.ofFloat(0f, 1f);
        progressAnimator.setDuration(splashDelay);
        // A factor of 3 makes the progress rise fast and then slow. With 20000 ms, most of the bar
        // fills in the first few seconds.
        progressAnimator.setInterpolator(new DecelerateInterpolator(3f));
        progressAnimator.addListener(new AnimatorListener(this));
        PerfTracer.logMessage(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "") + splashDelay);
        progressAnimator.start();
    }

    private void prepareAdLayout() {
        binding.leftPanel.setVisibility(View.GONE);
        // INVISIBLE keeps the content's layout space while hiding it; the two GONE views take no
        // space.
        binding.contentLayout.setVisibility(View.INVISIBLE);
        binding.adSlotView.rootView.setVisibility(View.GONE);
    }

    private void handleInstallerUI() {
        binding.titleText.setVisibility(View.GONE);
    }

    private void handleHealthNotice() {
        Intent launchData = getIntent();
        if (launchData.hasExtra(XorUtil.xorStrings("", ""))) {
            // -1 is the "no id" default, so only a real notification id is cancelled.
            int notifyId = launchData.getIntExtra(XorUtil.xorStrings("", ""), -1);
            if (notifyId != -1) {
                String serviceName = XorUtil.xorStrings("", "");
                // The service's hidden name is empty here (and taken for the inflater's): it is then looked up by its class.
                NotificationManager nm = serviceName.isEmpty() ? getSystemService(NotificationManager.class) : (NotificationManager) getSystemService(serviceName);
                nm.cancel(notifyId);
            }
        }
        // Reported only when the click extra is present and non-empty.
        String clickId = launchData.getStringExtra(clickExtraKey);
        if (!TextUtils.isEmpty(clickId)) {
            StatsReportHelper.reportClick(clickId);
        }
        PerfTracer.log(XorUtil.xorStrings("", ""));
    }

    public final void cancelAnimator() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4785, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (progressAnimator != null) {
            // Listeners are removed first, so cancelling does not trigger the end callback.
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    public final void navigateNext(String origin) {
        if (PatchProxy.proxy(new Object[]{origin}, this, changeQuickRedirect, false, 4789, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        PerfTracer.logMessage(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "") + origin + XorUtil.xorStrings("", "") + isFromOutside + XorUtil.xorStrings("", "") + isGoingToMain.get());
        // getAndSet reads and sets in one step, so when several sources race here, exactly one
        // continues and the rest only finish this screen.
        if (isFromOutside || isGoingToMain.getAndSet(true)) {
            finish();
            return;
        }
        boolean isBackground = !ActivityStack.isForeground();
        HashMap<String, String> params = new HashMap<>();
        params.put(XorUtil.xorStrings("", ""), isBackground ? XorUtil.xorStrings("", "") : XorUtil.xorStrings("", ""));
        // A new Exception captures the call path that reached here, and it is reported with the
        // origin and foreground state.
        String stackTrace = Log.getStackTraceString(new Exception()).replaceAll(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        params.put(XorUtil.xorStrings("", ""), stackTrace);
        params.put(XorUtil.xorStrings("", ""), origin);
        // areAnimatorsEnabled exists only from API 26, so older devices omit that entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.put(XorUtil.xorStrings("", ""), ValueAnimator.areAnimatorsEnabled() ? XorUtil.xorStrings("", "") : XorUtil.xorStrings("", ""));
        }
        StatsReportHelper.get().reportJson(XorUtil.xorStrings("", ""), new JSONObject(params));
        // In the background the main screen opens directly, and goToMain finishes this screen.
        if (isBackground) {
            goToMain();
            return;
        }
        // In the foreground, post-consent setup runs and then the login state picks the next
        // screen. This path does not call finish.
        IdiomApp.instance.initAfterConsent();
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4791, new Class[0], Void.TYPE).isSupported) {
            PerfTracer.logMessage(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "") + PreferManager.isLoginSuccess());
            if (!PreferManager.isLoginSuccess()) {
                startActivity(new Intent(this, WxLoginActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }
    }

    public static final class ActivityHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * A weak reference lets a queued message run after the activity is gone without keeping it
         * in memory; each handler checks for null.
         */
        public final WeakReference<LaunchActivity> activityRef;

        public ActivityHandler(LaunchActivity activity) {
            super(Looper.getMainLooper());
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 4812, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            super.handleMessage(msg); // 调用父类方法处理消息
            int msgType = msg.what; // 获取消息类型
            if (msgType == 10001) {
                LaunchActivity activity = this.activityRef.get();
                if (activity != null) {
                    Object payload = msg.obj; // 获取消息对象
                    // A null obj adds nothing to the origin; any other object is appended as its
                    // string form.
                    String reason = payload != null ? String.valueOf(payload) : "";
                    activity.navigateNext(XorUtil.xorStrings("", "") + reason);
                }
            } else if (msgType == 10002) {
                LaunchActivity activity = this.activityRef.get();
                if (activity != null) {
                    activity.navigateNext(XorUtil.xorStrings("", ""));
                }
            }
        }
    }

    public static final class SplashTimer extends CountDownTimer {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final WeakReference<LaunchActivity> activityRef;
        public final long totalMillis;

        public SplashTimer(long totalMillis, LaunchActivity activity) {
            // Ticks every 1000 ms until totalMillis runs out.
            super(totalMillis, 1000L); // 每秒回调一次
            this.activityRef = new WeakReference<>(activity); // 保存Activity弱引用
            this.totalMillis = totalMillis; // 记录总时长
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 4811, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // For example, a 20000 ms timer with 17000 ms left gives (20000 - 17000) / 1000 = 3
            // seconds elapsed.
            long elapsedSeconds = (totalMillis - millisUntilFinished) / 1000L; // 计算已过秒数
            LaunchActivity activity = this.activityRef.get(); // 获取Activity
            if (activity != null && activity.binding != null) { // Activity有效且布局已绑定
                boolean adSdkInitialized = IdiomApp.instance.adSdkInitialized;
            }
        }

        @Override
        public final void onFinish() {
        }
    }
}

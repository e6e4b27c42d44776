/*
 * Hosts the WeChat login screen. onCreate inflates the lazily built binding, styles the toolbar,
 * places LoginFragment in the container, sends a stats report and, on newer Android versions,
 * creates a notification channel group and channel. Two EventBus subscribers, both delivered on
 * the main thread, drive the rest: a successful LoginCancelEvent carrying a code opens
 * LoginDialogFragment, and a successful LoginEvent updates the login counter, resets the
 * fragment's widgets and opens MainActivity. The loginInProgress flag is set when the dialog is
 * shown and cleared on any LoginEvent, and it stops a second code event from opening another
 * dialog. Every method first consults the patch proxy and skips its own body when a patch handles
 * the call.
 */
package com.jaldeto.rewardmore.ui.login;

import kotlin.LazyKt;
import kotlin.Lazy;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.lorrerel.cycqg.R;

import com.ad.report.StatsReportHelper;
import com.drabelix.question.helper.QuestionBankHelper;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.common.core.base.BaseActivity;
import com.jaldeto.rewardmore.ui.main.MainActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.AppPrefs;
import app.core.Binding;
import app.core.BindEventBus;
import app.core.LoginCancelEvent;
import app.core.LoginDialogFragment;
import app.core.LoginEvent;
import app.core.LoginFragment;
import app.core.PerfTracer;
import app.core.KotlinIntrinsics;
import app.core.TextChecks;
import app.core.ToolbarDelegate;
import app.core.ToolbarDelegateRedirect;
import app.core.XorUtil;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录入口 Activity
 */
@BindEventBus
public class WxLoginActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Built by BindingFactory on the first binding() call. Kotlin's lazy then caches it, so the
     * same Binding is reused for the life of the activity.
     */
    public final Lazy binding5 = LazyKt.lazy(new BindingFactory(this));
    /**
     * True from showLoginDialog until the next LoginEvent. While it is set, further code events
     * are ignored.
     */
    public boolean loginInProgress;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5284, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        PerfTracer.mark(XorUtil.decode("", ""));
        // setContentView runs before the toolbar setup and the fragment transaction, because both
        // look up views this layout supplies (the toolbar and fl_container).
        setContentView(binding().root);
        QuestionBankHelper.loadQuestions(XorUtil.decode("", ""), null);
        // Toolbar setup; both helper entry points can be redirected by a patch
        Class<Boolean> booleanType = boolean.class;
        // Toolbar setup is tried in three tiers: a patch of the overload taking an extra int and
        // object, then a patch of the three-argument overload, then the local builder below. The
        // first tier that is supported wins and the rest are skipped.
        PatchProxyResult toolbarDefaultsProxy = PatchProxy.proxy(new Object[]{this, Byte.valueOf((byte) 0), Byte.valueOf((byte) 0), Integer.valueOf(2), null},
                null, ToolbarDelegateRedirect.changeQuickRedirect, true, 2224,
                new Class[]{Activity.class, booleanType, booleanType, int.class, Object.class}, ToolbarDelegate.class);
        if (!toolbarDefaultsProxy.isSupported) {
            PatchProxyResult toolbarProxy = PatchProxy.proxy(new Object[]{this, Byte.valueOf((byte) 0), Byte.valueOf((byte) 0)},
                    null, ToolbarDelegateRedirect.changeQuickRedirect, true, 2223,
                    new Class[]{Activity.class, booleanType, booleanType}, ToolbarDelegate.class);
            if (!toolbarProxy.isSupported) {
                // Both bar flags are false here, the same values handed to the patched overloads
                // above.
                ToolbarDelegate toolbarDelegate = ToolbarDelegate.with(this);
                toolbarDelegate.setTitleBar(com.jaldeto.common.tools.R.id.toolbar);
                toolbarDelegate.setStatusBarDark(false);
                toolbarDelegate.setNavigationBarDark(false);
                toolbarDelegate.apply();
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, LoginFragment.FACTORY.newInstance());
        // commitAllowingStateLoss lets the replace go through even after state has been saved. The
        // cost is that the fragment may be missing after a restore.
        transaction.commitAllowingStateLoss();
        StatsReportHelper.commonReport(XorUtil.decode("", ""), XorUtil.decode("", ""), null);
        // 创建通知channel
        // the service's hidden name is empty here (and taken for the inflater's): it is looked up by its class
        Object systemService = getSystemService(NotificationManager.class);
        KotlinIntrinsics.checkNotNull(systemService, XorUtil.decode("", ""));
        NotificationManager notificationManager = (NotificationManager) systemService;
        // Notification channel APIs exist only from API 26 (O), so older devices get no group or
        // channel. Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
            notificationManagerCompat.createNotificationChannelGroup(new NotificationChannelGroup(XorUtil.decode("", ""), XorUtil.decode("", "")));
            NotificationChannel bgnotificationchannel = new NotificationChannel(XorUtil.decode("", ""), XorUtil.decode("", ""), 3);
            bgnotificationchannel.setGroup(XorUtil.decode("", ""));
            // The same channel is registered through both the compat wrapper and the platform
            // manager. Registering an existing channel id again does not add a second channel.
            notificationManagerCompat.createNotificationChannel(bgnotificationchannel);
            notificationManager.createNotificationChannel(bgnotificationchannel);
        }
    }

    private Binding binding() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5283,
                new Class[0], Binding.class);
        if (proxy.isSupported) {
            return (Binding) proxy.result;
        }
        return (Binding) binding5.getValue();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccess(LoginEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 5285, new Class[]{LoginEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        KotlinIntrinsics.checkParameterNotNull(event, XorUtil.decode("", ""));
        PerfTracer.log(XorUtil.decode("", ""), XorUtil.decode("", "") + event.success);
        // This is cleared before success is checked, so after a failed login a later code event
        // can open the dialog again.
        loginInProgress = false;
        if (event.success) {
            AppPrefs appPrefs = AppPrefs.getInstance();
            // The stored count is read, incremented and written back; for example, a stored 2
            // becomes 3. The report below reads the in-memory preference after the write, so it
            // sees 3 unless a patch took over the write.
            int loginCount = appPrefs.getWxLoginCount() + 1;
            if (!PatchProxy.proxy(new Object[]{Integer.valueOf(loginCount)}, appPrefs, AppPrefs.changeQuickRedirect, false, 4221,
                    new Class[]{int.class}, Void.TYPE).isSupported) {
                AppPrefs.getInstance().preferences.edit().putInt(AppPrefs.KEY_WX_LOGIN_COUNT, loginCount).apply();
            }
            StatsReportHelper.reportWxLoginSuccess(AppPrefs.getInstance().getWxLoginCount());
            // The container may hold no fragment, or one with no view yet. Every lookup below is
            // null-guarded, so missing widgets are simply skipped one by one.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
            View login_anim_root_view = fragment != null ? fragment.getView() : null;
            TextView userRulesView = login_anim_root_view != null ? login_anim_root_view.findViewById(R.id.tv_user_rules) : null;
            TextView tv_login_top_view = login_anim_root_view != null ? login_anim_root_view.findViewById(R.id.tv_login_top) : null;

            // Clearing the animation and zeroing the translation puts the header back at its
            // laid-out position before the page changes.
            if (tv_login_top_view != null) {
                tv_login_top_view.clearAnimation();
            }
            if (tv_login_top_view != null) {
                tv_login_top_view.setTranslationY(0f);
            }
            if (userRulesView != null) {
                userRulesView.clearAnimation();
            }
            if (userRulesView != null) {
                userRulesView.setTranslationY(0f);
            }
            if (userRulesView != null) {
                userRulesView.setText(XorUtil.decode("", ""));
            }
            if (userRulesView != null) {
                userRulesView.setGravity(Gravity.CENTER);
            }
            if (userRulesView != null) {
                userRulesView.setTextColor(getResources().getColor(android.R.color.white));
            }

            // INVISIBLE keeps the view's layout space, so the remaining widgets do not shift while
            // the next page opens.
            View shimmer_view = login_anim_root_view != null ? login_anim_root_view.findViewById(R.id.shimmer_layout) : null;
            if (shimmer_view != null) shimmer_view.setVisibility(View.INVISIBLE);

            View check_box = (login_anim_root_view != null) ? (login_anim_root_view.findViewById(R.id.check_box)) : null;
            if (check_box != null) check_box.setVisibility(View.INVISIBLE);

            // This runs only on success. A failed login leaves the screen as it is, with
            // loginInProgress already cleared.
            startToMainPage();
        }
    }

    private void startToMainPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5289, new Class[0], Void.TYPE).isSupported) return;

        PerfTracer.mark(XorUtil.decode("", ""));
        // This goes through the overridden startActivity below, which turns off the transition
        // animation for MainActivity.
        WxLoginActivity.this.startActivity(WxLoginActivity.this.createMainIntent());
    }

    protected Intent createMainIntent() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5290,
                new Class[0], Intent.class);
        if (proxy.isSupported) {
            return (Intent) proxy.result;
        }

        Intent intent = new Intent(this, MainActivity.class);
        // Extras from the intent that launched login are forwarded, so MainActivity receives
        // whatever its caller passed. With no extras, nothing is added.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    /**
     * 微信登录状态监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onWechatLoginStatus(final LoginCancelEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 5286, new Class[]{LoginCancelEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        KotlinIntrinsics.checkParameterNotNull(event, XorUtil.decode("", ""));
        PerfTracer.log(XorUtil.decode("", ""), XorUtil.decode("", "") + event.success);
        // A dialog opens only if the event succeeded, the stored login state is not yet
        // successful, and no dialog is already pending.
        if (event.success && !PreferManager.isLoginSuccess() && !loginInProgress) {
            // If a LoginDialogFragment is already on screen, that dialog keeps handling the flow
            // and no new one is opened.
            if (currentFragmentIsUserProtocol()) {
                return;
            }

            String code = event.code;
            // An absent or empty code ends the handling without opening anything.
            if (TextChecks.isEmpty(code)) {
                return;
            }
            showLoginDialog(code, event.state);
        }
    }

    private final void showLoginDialog(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 5288, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        PerfTracer.mark(XorUtil.decode("", ""));
        // The flag is set before show, so a second code event that arrives while the dialog
        // attaches is dropped.
        loginInProgress = true;
        LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        KotlinIntrinsics.checkExpressionNotNull(supportFragmentManager, XorUtil.decode("", ""));
        // Appending the current time in milliseconds gives each dialog instance its own fragment
        // tag.
        loginDialogFragment.show(supportFragmentManager, XorUtil.decode("", "") + System.currentTimeMillis());
        // Forces the show transaction to run now, so the dialog fragment is attached before
        // refreshWeChatLoginStatus is called on it.
        getSupportFragmentManager().executePendingTransactions();
        // The code and state are wrapped in a fresh LoginCancelEvent marked successful and handed
        // straight to the dialog.
        loginDialogFragment.refreshWeChatLoginStatus(new LoginCancelEvent(str, str2, true));
    }

    private final boolean currentFragmentIsUserProtocol() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5287, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        KotlinIntrinsics.checkExpressionNotNull(fragments, XorUtil.decode("", ""));
        // Returns true at the first LoginDialogFragment that is added and whose dialog exists and
        // is showing. An empty list, or no fragment that matches, gives false.
        if (!(fragments instanceof Collection) || !fragments.isEmpty()) {
            Iterator<Fragment> iterator = fragments.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Fragment fragment = iterator.next();
                if (fragment instanceof LoginDialogFragment) {
                    LoginDialogFragment dialogFragment = (LoginDialogFragment) fragment;
                    if (dialogFragment.isAdded()) {
                        Dialog dialog = dialogFragment.getDialog();
                        if (dialog != null ? dialog.isShowing() : false) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void startActivity(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 5291, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }

        // Only intents that target MainActivity get FLAG_ACTIVITY_NO_ANIMATION, and
        // overridePendingTransition(0, 0) after the start also drops the exit transition. Other
        // intents start unchanged.
        if (isMainActivityIntent(intent) && intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        super.startActivity(intent);
        if (isMainActivityIntent(intent)) {
            overridePendingTransition(0, 0);
        }
    }

    public final boolean isMainActivityIntent(Intent intent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{intent}, this,
                changeQuickRedirect, false, 5292, new Class[]{Intent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // The match is on the exact class name of the explicit component. An implicit intent,
        // which has no component, gives false.
        if (intent != null) {
            ComponentName component = intent.getComponent();
            if (component != null) {
                String className = component.getClassName();
                if (className != null) {
                    return KotlinIntrinsics.areEqual(MainActivity.class.getName(), className);
                }
            }
        }
        return false;
    }

    @Override
    public final String getPageName() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 5293, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // This value is the page name BaseActivity asks for to identify this screen.
        return XorUtil.decode("", "");
    }
}

/*
 * Runs the app's main screen: two pages in a ViewPager2 that only the bottom tabs can change, a
 * title bar with balances, a barrage strip, a pop-up group guide and a reward tip that animates
 * toward the title icons. The view binding and the pager adapter are built lazily on first use,
 * and onCreate forces the binding first through setContentView, so every later view access shares
 * one inflated layout. EventBus subscriber methods react on the main thread to logout, account
 * removal, barrage messages, guide requests and user-info changes. A back press either shows a
 * dialog, exits on a second press within two seconds, or shows a hint toast. Every method first
 * calls PatchProxy.proxy with its own id, and when that result reports isSupported, the method
 * returns the hook's result without running its body.
 */
package com.jaldeto.rewardmore.ui.main;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.core.XorUtil;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ad.report.StatsReportHelper;
import com.app.hubert.guide.core.OooO00o;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.common.core.base.BaseActivity;
import com.jaldeto.rewardmore.request.bean.BackShowRedpkgCtl;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.jaldeto.rewardmore.view.RewardTipView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.ActivityMainBinding;
import app.core.ActivityTracker;
import app.core.AppConfigManager;
import app.core.AppExecutors;
import app.core.AppLogger;
import app.core.BackRedpkgDialog;
import app.core.RewardDataManager;
import app.core.BarrageMessageEvent;
import app.core.LambdaBase;
import app.core.CashTipsPostTask;
import app.core.ListFactory;
import app.core.DestroyAccountEvent;
import app.core.EnterGroupTask;
import org.greenrobot.eventbus.Subscribe;
import app.core.ExitLoginEvent;
import app.core.GroupGuideClickListener;
import app.core.GroupTabClickListener;
import app.core.HelpRedpkgClickListener;
import app.core.ViewUtils;
import app.core.ThrottledClickListener;
import app.core.LaunchDialog;
import app.core.LoginDialog;
import app.core.MainFragmentFactory;
import app.core.HelpRedpkgCheckJob;
import app.core.MainPageChangeCallback;
import app.core.MainPagerAdapter;
import app.core.BindEventBus;
import app.core.TypeAnnotation;
import app.core.PushEnterGroupTask;
import kotlin.random.Random;
import app.core.ShowGroupGuideEvent;
import app.core.TabSwitchTask;
import app.core.DateUtil;
import app.core.TitleViewBinding;
import app.core.ToastTask;
import app.core.ChannelProvider;
import app.core.ResourceUtils;
import app.core.UpdateBarrageStateEvent;
import app.core.UserInfoEvent;
import app.core.RewardTipHost;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements RewardDataManager.RewardListener, and onCreate registers this activity with that
 * manager. It also implements RewardTipHost, whose three callbacks at the end of the class are
 * empty here.
 */
@BindEventBus
@TypeAnnotation
public class MainActivity extends BaseActivity implements RewardDataManager.RewardListener, RewardTipHost {
    /**
     * Static hook handle passed to each PatchProxy.proxy call in this class. The numeric argument
     * next to it identifies which method is being asked about.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public OooO00o guideController;
    public SoundPlayer soundPlayer;
    /**
     * Wall-clock time of the previous back press. onBackPressed writes it at the end of every
     * call, whichever branch ran, and reads it for the 2000 ms double-press window.
     */
    public long lastBackPressTime;
    /**
     * Read by updateBarrageState, which runs the barrage only while this is 0.
     */
    public int currentTab;
    /**
     * Built at the end of onCreate. The same instance must be used both to post the 60 s auto-hide
     * in showGroupGuideEvent and to cancel it in accessHideGroupGuide, or removeCallbacks would
     * miss it.
     */
    public Runnable hideGroupGuideRunnable;
    /**
     * Loaded in onCreate and started on rpPop each time the group guide is shown.
     */
    public Animation popAnimation;
    /**
     * Calls MainBindingProvider once, on the first getBinding call, and caches the result for the
     * activity's lifetime.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new MainBindingProvider(this));
    public final MainFragmentFactory fragmentFactory = new MainFragmentFactory();
    /**
     * Built on the first getPagerAdapter call. It needs this activity's fragment manager and
     * lifecycle, so it is created lazily rather than here.
     */
    public final Lazy pagerAdapterLazy;

    public MainActivity() {
        final class PagerAdapterProvider extends LambdaBase implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final Object invoke() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5357,
                        new Class[0], Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                PatchProxyResult result1 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5356,
                        new Class[0], MainPagerAdapter.class);
                MainPagerAdapter adapter;
                if (result1.isSupported) {
                    adapter = (MainPagerAdapter) result1.result;
                } else {
                    MainActivity activity = MainActivity.this;
                    // The adapter shares this activity's fragmentFactory. Field initializers run
                    // before the constructor body, so the factory is set before the lazy can be
                    // read.
                    adapter = new MainPagerAdapter(activity.getSupportFragmentManager(), activity.getLifecycle(), activity.fragmentFactory);
                }
                return adapter;
            }

            public PagerAdapterProvider() {
                super(0);
            }
        }
        pagerAdapterLazy = LazyKt.lazy(new PagerAdapterProvider());
        new AtomicBoolean(false);
    }

    /**
     * Static entry point for helper classes such as ConfirmAction. It returns the same lazily
     * built binding as getBinding.
     */
    public static final ActivityMainBinding accessGetBinding(MainActivity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 5335,
                new Class[]{MainActivity.class}, ActivityMainBinding.class);
        if (result.isSupported) {
            return (ActivityMainBinding) result.result;
        }
        return activity.getBinding();
    }

    /**
     * Static entry point that only swaps the tab icons. It does not change the page.
     */
    public static final void accessSelectGroupTab(MainActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 5341,
                new Class[]{MainActivity.class}, void.class).isSupported) {
            return;
        }
        activity.selectGroupTab();
    }

    /**
     * Hook 5336 can suppress the whole call, while hook 5305 can suppress only the posting.
     * Otherwise TabSwitchTask(i) is queued on the root view to run 500 ms later.
     */
    public static final void accessPostTabSwitch(MainActivity activity, int i) {
        Object[] os = {activity, new Integer(i)};
        ChangeQuickRedirect changeQuickRedirect = MainActivity.changeQuickRedirect;
        Class[] cs = new Class[2];
        cs[0] = MainActivity.class;
        Class c = cs[1] = int.class;
        if (PatchProxy.proxy(os, null, changeQuickRedirect, true, 5336, cs, void.class).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{new Integer(i)}, activity, MainActivity.changeQuickRedirect, false, 5305,
                new Class[]{c}, void.class).isSupported) {
            activity.getBinding().root.postDelayed(new TabSwitchTask(i), 500L);
        }
    }

    /**
     * Hides rpPop, stops its animation and cancels any pending auto-hide. A later
     * showGroupGuideEvent therefore starts with a fresh 60 s timer.
     */
    public static final void accessHideGroupGuide(MainActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 5332,
                new Class[]{MainActivity.class}, void.class).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[0], activity, changeQuickRedirect, false, 5307, new Class[0], void.class).isSupported) {
            ViewUtils.hide(activity.getBinding().rpPop);
            activity.getBinding().rpPop.clearAnimation();
            activity.getBinding().rpPop.removeCallbacks(activity.hideGroupGuideRunnable);
        }
    }

    public static final void accessSwitchPage(MainActivity activity, int i) {
        if (PatchProxy.proxy(new Object[]{activity, new Integer(i)}, null, changeQuickRedirect, true, 5340,
                new Class[]{MainActivity.class, int.class}, void.class).isSupported) {
            return;
        }
        activity.switchPage(i);
    }

    /**
     * Picks one of three outcomes. The config-gated dialog is checked first, then a second press
     * within 2000 ms exits, and otherwise a hint toast is shown.
     */
    @Override
    public final void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5325, new Class[0], void.class).isSupported) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5326, new Class[0],
                boolean.class);
        boolean showBackDialog;
        if (result.isSupported) {
            showBackDialog = (Boolean) result.result;
        } else {
            // Remote limits for the dialog. The daily counter and the two timestamps it is
            // compared with are kept in PreferManager.
            BackShowRedpkgCtl ctl = AppConfigManager.getConfig().getBackShowRedpkgCtl();
            // The daily show count starts over on a new day
            if (!DateUtil.isSameDay(System.currentTimeMillis(), PreferManager.getLastBackRedpkgDialogShowTime())) {
                PreferManager.setBackRedpkgDialogShowCount(0);
            }
            // All four tests must pass: switch state 1, enough minutes since the user's conceal
            // confirmation, fewer shows today than the limit read from getTimeMillis, and enough
            // minutes since the last show. For example, getPageTurnTime 30 gives 30*60*1000 =
            // 1,800,000 ms.
            showBackDialog = ctl.getSwitchState() == 1 && System.currentTimeMillis()
                    - PreferManager.getUserConfirmConcealTime() >= ctl.getPageTurnTime() * 60 * 1000L
                    && PreferManager.getBackRedpkgDialogShowCount() < ctl.getTimeMillis()
                    && System.currentTimeMillis() - PreferManager.getLastBackRedpkgDialogShowTime()
                    >= ctl.getTargetPercent() * 60 * 1000L;
        }
        if (showBackDialog) {
            BackRedpkgDialog.Companion companion = BackRedpkgDialog.Companion;
            PatchProxyResult result1 = PatchProxy.proxy(new Object[0], companion, BackRedpkgDialog.Companion.changeQuickRedirect, false,
                    3982, new Class[0], BackRedpkgDialog.class);
            BackRedpkgDialog created;
            if (result1.isSupported) {
                created = (BackRedpkgDialog) result1.result;
            } else {
                created = new BackRedpkgDialog();
            }
            BackRedpkgDialog dialog = created;
            // Runs when the dialog is confirmed. It reports a stat, marks the group tab, asks
            // switchPage for page 1, and opens ChatActivity with a boolean extra set to true.
            final class ConfirmAction extends LambdaBase implements Function0 {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final Object invoke() {
                    PatchProxyResult result3 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5359,
                            new Class[0], Object.class);
                    if (result3.isSupported) {
                        return result3.result;
                    }
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5358, new Class[0],
                            void.class).isSupported) {
                        StatsReportHelper.commonReport(XorUtil.xorStrings("", ""),
                                XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
                        MainActivity activity = MainActivity.this;
                        MainActivity.accessSelectGroupTab(activity);
                        // switchPage may show the login dialog instead of changing page. The group
                        // tab icons stay selected either way.
                        MainActivity.accessSwitchPage(activity, 1);
                        Intent intent = new Intent(activity, ChatActivity.class);
                        intent.putExtra(XorUtil.xorStrings("", ""), true);
                        // The activity is started through the dialog fragment, which is the
                        // enclosing local here.
                        dialog.startActivity(intent);
                    }
                    return Unit.INSTANCE;
                }

                public ConfirmAction() {
                    super(0);
                }
            }
            ConfirmAction action = new ConfirmAction();
            if (!PatchProxy.proxy(new Object[]{action}, created, BackRedpkgDialog.changeQuickRedirect, false, 3978,
                    new Class[]{Function0.class}, void.class).isSupported) {
                // The action is stored on the dialog only when hook 3978 does not take over.
                created.onConfirm = action;
            }
            // The current time as the tag keeps each shown dialog's tag distinct.
            created.show(getSupportFragmentManager(), String.valueOf(System.currentTimeMillis()));
            // Counters are written after the show. With a nonzero getTargetPercent, an immediate
            // next press fails the interval test and falls through to the double-press check.
            PreferManager.setBackRedpkgDialogShowCount(PreferManager.getBackRedpkgDialogShowCount() + 1);
            PreferManager.setLastBackRedpkgDialogShowTime(currentTimeMillis);
        } else if (currentTimeMillis - lastBackPressTime <= 2000L) {
            AppLogger.INSTANCE.log("MainActivity", XorUtil.xorStrings("", ""), null);
            super.onBackPressed();
        } else {
            // First press: show the "press again to exit" toast
            String string = getString(cn.lorrerel.cycqg.R.string.main_press_again_exit);
            // Argument list for ResourceUtils hook 3390. The toast is posted only if neither 3390
            // nor the shorter 3389 reports isSupported.
            Object[] os = {string, new Integer(0), new Integer(2), null};
            ChangeQuickRedirect changeQuickRedirect1 = ResourceUtils.changeQuickRedirect;
            Class[] cs = new Class[4];
            cs[0] = CharSequence.class;
            Class<Integer> c = int.class;
            cs[1] = c;
            cs[2] = c;
            cs[3] = Object.class;
            if (!PatchProxy.proxy(os, null, changeQuickRedirect1, true, 3390, cs, void.class).isSupported
                    && !PatchProxy.proxy(new Object[]{string, new Integer(0)}, null, ResourceUtils.changeQuickRedirect, true,
                    3389, new Class[]{CharSequence.class, c}, void.class).isSupported) {
                // Posted to the main-thread executor with a short duration.
                AppExecutors.mainThreadExecutor.execute(new ToastTask(string, Toast.LENGTH_SHORT));
            }
        }
        // Stored even after the dialog branch, so a press right after the dialog can count as the
        // second press of a double press.
        lastBackPressTime = currentTimeMillis;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 5298, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        super.onCreate(bundle);
        // Keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(getBinding().root);
        // The listener is registered before the balances below are restored.
        RewardDataManager.getInstance().addListener(this);
        soundPlayer = new SoundPlayer(this);
        ActivityTracker.track(this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5299, new Class[0], void.class).isSupported) {
            // Sums the amounts of withdraw records whose status is not 1. Records of 100 (status
            // 1), 50 (status 0) and 30 (status 2) give 80.
            long pendingAmount = 0L;
            for (WxRecordBean bean : PreferManager.getWxWithdrawRecordMap().values()) {
                long amount = bean.getAmount();
                if (bean.getStatus() != 1) {
                    pendingAmount += amount;
                }
            }
            RewardDataManager.getInstance().withdrawnTotal = pendingAmount;
            RewardDataManager manager = RewardDataManager.getInstance();
            double balloonAmount = PreferManager.getAmountBalloon();
            if (!PatchProxy.proxy(new Object[]{new Double(balloonAmount)}, manager, RewardDataManager.changeQuickRedirect, false, 3640,
                    new Class[]{double.class}, void.class).isSupported) {
                // The cast truncates toward zero, so a stored 12.9 becomes 12.
                // updateBalance(false, 0.0) then refreshes from the new value without adding
                // anything.
                manager.amountFen = (long) balloonAmount;
                manager.updateBalance(false, 0.0);
            }
        }
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5300, new Class[0], void.class).isSupported) {
            getBinding().titleView.refresh();
            getBinding().titleView.setVisibility(View.VISIBLE);
            // INVISIBLE hides the bottom bar but keeps its layout space.
            getBinding().rlBottom.setVisibility(IdiomApp.isCheckMode() ? View.INVISIBLE : View.VISIBLE);
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5308, new Class[0], void.class).isSupported) {
                // Swiping is disabled, so switchPage, with its login check, is the only way to
                // change page.
                getBinding().viewPager.setUserInputEnabled(false);
                // The offscreen limit equals the item count, so every page stays created once the
                // adapter is attached.
                getBinding().viewPager
                        .setOffscreenPageLimit(getPagerAdapter().getItemCount());
                getBinding().viewPager.setAdapter(getPagerAdapter());
                getBinding().viewPager.registerOnPageChangeCallback(new MainPageChangeCallback(this));
                FrameLayout homeTab = getBinding().tab1;
                homeTab.setOnClickListener(new ThrottledClickListener(homeTab, this));
                FrameLayout groupTab = getBinding().tab2;
                groupTab.setOnClickListener(new GroupTabClickListener(groupTab, this));
                TextView groupGuide = getBinding().rpPop;
                groupGuide.setOnClickListener(new GroupGuideClickListener(groupGuide, this));
                // The initial icons match page 0, which the pager shows first.
                selectHomeTab();
            }
            // The cash tips are shown only while PreferManager says they have not been shown yet.
            // Setting that flag is left to CashTipsPostTask or other code.
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5320, new Class[0], void.class).isSupported
                    && !PreferManager.getHasShowCash10Tips()) {
                getBinding().tvCash10Tips.setText(HtmlCompat.fromHtml(ResourceUtils.getString(cn.lorrerel.cycqg.R.string.main_cash_10_tips), HtmlCompat.FROM_HTML_MODE_LEGACY));
                getBinding().tvCash10Tips.post(new CashTipsPostTask(this));
            }
            getBinding().viewHelpRedpkg.setOnClickListener(new HelpRedpkgClickListener(this));
            // HelpRedpkgCheckJob runs in this activity's lifecycle scope, which is cancelled when
            // the lifecycle is destroyed.
            ListFactory.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new HelpRedpkgCheckJob(this, null), 3);
            // An int extra of 5 opens the group page: tab icons, then page 1, then EnterGroupTask
            // after 900 ms.
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5310, new Class[0], void.class).isSupported
                    && getIntent().hasExtra(XorUtil.xorStrings("", ""))
                    && getIntent().getIntExtra(XorUtil.xorStrings("", ""), 0) == 5) {
                selectGroupTab();
                switchPage(1);
                new Handler().postDelayed(new EnterGroupTask(this), 900L);
            }
            // Compares the string extra against two constants. One shows a LaunchDialog, the other
            // opens the group page like the int case but runs PushEnterGroupTask. Any other value
            // does nothing.
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5309, new Class[0], void.class).isSupported
                    && getIntent().hasExtra(XorUtil.xorStrings("", ""))) {
                String stringExtra = getIntent().getStringExtra(XorUtil.xorStrings("", ""));
                if (Objects.equals(stringExtra, XorUtil.xorStrings("", ""))) {
                    LaunchDialog.Companion.newInstance().show(getSupportFragmentManager(), String.valueOf(System.currentTimeMillis()));
                } else if (Objects.equals(stringExtra, XorUtil.xorStrings("", ""))) {
                    selectGroupTab();
                    switchPage(1);
                    new Handler().postDelayed(new PushEnterGroupTask(this), 900L);
                }
            }
            // Shows the first six characters of the channel token, so "abcdef123" shows "abcdef".
            // A shorter or null token throws, the exception is swallowed, and tvTk keeps its
            // layout text.
            try {
                TextView tokenView = getBinding().tvTk;
                String token = ChannelProvider.getToken(IdiomApp.appContext);
                String prefix = token.substring(0, 6);
                tokenView.setText("".concat(prefix));
            } catch (Exception e) {}
        }
        popAnimation = AnimationUtils.loadAnimation(this, cn.lorrerel.cycqg.R.anim.poo_animation);
        hideGroupGuideRunnable = new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5360, new Class[0], void.class).isSupported) {
                    return;
                }
                MainActivity.accessHideGroupGuide(MainActivity.this);
            }
        };
        // Reported last, after every view setup step above has run.
        StatsReportHelper.commonReport(XorUtil.xorStrings("", ""),
                XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
    }

    /**
     * The barrage is released before super.onDestroy tears down the activity.
     */
    @Override
    public final void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5327, new Class[0], void.class).isSupported) {
            return;
        }
        getBinding().barrageView.release();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onDestroyAccount(DestroyAccountEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 5317, new Class[]{DestroyAccountEvent.class},
                void.class).isSupported) {
            return;
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onExitLogin(ExitLoginEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 5316, new Class[]{ExitLoginEvent.class},
                void.class).isSupported) {
            return;
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(BarrageMessageEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 5330, new Class[]{BarrageMessageEvent.class}, void.class).isSupported) {
            return;
        }
        // Only events of type 1 reach the barrage. Other types are ignored here.
        if (event.type == 1) {
            getBinding().barrageView.addMessage(event);
        }
    }

    @Override
    public final void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5315, new Class[0], void.class).isSupported) {
            return;
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5314, new Class[0], void.class).isSupported) {
            return;
        }
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUpdateBarrageStateEvent(UpdateBarrageStateEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 5329, new Class[]{UpdateBarrageStateEvent.class},
                void.class).isSupported) {
            return;
        }
        updateBarrageState();
    }

    /**
     * Only acts while rpPop is not visible. Repeated events therefore neither restart the
     * animation nor stack extra 60 s timers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void showGroupGuideEvent(ShowGroupGuideEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 5306, new Class[]{ShowGroupGuideEvent.class},
                void.class).isSupported) {
            return;
        }
        View view = getBinding().rpPop;
        if ((view.getVisibility() == View.VISIBLE ? 1 : 0) == 0) {
            Collection<String> collection = AppConfigManager.getConfig().getGroupGuideConfig().getTips();
            // With a null or empty tips list, the guide keeps its previous text.
            if ((collection != null && !collection.isEmpty() ? 0 : 1) == 0) {
                List<String> list = AppConfigManager.getConfig().getGroupGuideConfig().getTips();
                // nextInt(size) picks an index from 0 to size-1. Three tips give index 0, 1 or 2.
                getBinding().rpPop.setText(list.get(Random.Default.nextInt(list.size())));
            }
            getBinding().rpPop.startAnimation(popAnimation);
            ViewUtils.show(getBinding().rpPop);
            // Auto-hides after 60,000 ms through accessHideGroupGuide unless that runs first.
            getBinding().rpPop.postDelayed(hideGroupGuideRunnable, 60000L);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updateUserInfo(UserInfoEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 5324, new Class[]{UserInfoEvent.class},
                void.class).isSupported) {
            return;
        }
        getBinding().titleView.refresh();
    }

    /**
     * Shows the reward tip, then credits the balances. Amounts of zero or less are displayed but
     * not credited.
     */
    public final void showRewardTip(double coinReward, double cashReward, boolean z) {
        Object[] os = {new Double(coinReward), new Double(cashReward), new Byte(z ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect = MainActivity.changeQuickRedirect;
        Class[] cs = new Class[3];
        cs[1] = cs[0] = double.class;
        cs[2] = boolean.class;
        if (PatchProxy.proxy(os, this, changeQuickRedirect, false, 5318, cs, void.class).isSupported) {
            return;
        }
        ViewUtils.show(getBinding().rewardTipView);
        // These stay {0, 0} when the title binding or an icon is null, and are otherwise filled
        // with the icon's screen position.
        int[] coinLocation = new int[2];
        int[] cashLocation = new int[2];
        // Screen positions of the title bar icons the reward flies to
        TitleViewBinding titleBinding = getBinding().titleView.binding;
        if (titleBinding != null) {
            View icon = titleBinding.coinIcon;
            if (icon != null) {
                icon.getLocationOnScreen(coinLocation);
            }
        }
        TitleViewBinding titleBinding1 = getBinding().titleView.binding;
        if (titleBinding1 != null) {
            View icon = titleBinding1.cashIcon;
            if (icon != null) {
                icon.getLocationOnScreen(cashLocation);
            }
        }
        // The same DecimalFormat pattern formats both amounts.
        NumberFormat format = new DecimalFormat(XorUtil.xorStrings("", ""));
        RewardTipView tipView = getBinding().rewardTipView;
        String coinText = format.format(coinReward);
        String cashText = format.format(cashReward);
        tipView.showRewards(coinText, cashText, coinLocation, cashLocation, z);
        if (coinReward > 0.0) {
            // Coins go through updateBalance(true, …), while cash goes through addBalance.
            RewardDataManager.getInstance().updateBalance(true, coinReward);
        }
        if (cashReward > 0.0) {
            RewardDataManager.getInstance().addBalance(cashReward);
        }
    }

    /**
     * Only swaps icon visibility, with group selected and home unselected. The page itself changes
     * only through switchPage.
     */
    public final void selectGroupTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5312, new Class[0], void.class).isSupported) {
            return;
        }
        getBinding().ivTab1Select.setVisibility(View.GONE);
        getBinding().ivTab2UnSelect.setVisibility(View.GONE);
        getBinding().ivTab1UnSelect.setVisibility(View.VISIBLE);
        getBinding().ivTab2Select.setVisibility(View.VISIBLE);
    }

    public final void updateBarrageState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5328, new Class[0], void.class).isSupported) {
            return;
        }
        // The barrage runs only when it is enabled in PreferManager and the home page (currentTab
        // 0) is current. Otherwise it is stopped.
        if (PreferManager.isOpenBarrage() && currentTab == 0) {
            getBinding().barrageView.start();
        } else {
            getBinding().barrageView.stop();
        }
    }

    /**
     * The first call inflates the layout through bindingLazy, and later calls return the same
     * binding.
     */
    public final ActivityMainBinding getBinding() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5296, new Class[0],
                ActivityMainBinding.class);
        if (result.isSupported) {
            return (ActivityMainBinding) result.result;
        }
        return (ActivityMainBinding) bindingLazy.getValue();
    }

    public final MainPagerAdapter getPagerAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5297, new Class[0],
                MainPagerAdapter.class);
        if (result.isSupported) {
            return (MainPagerAdapter) result.result;
        }
        return (MainPagerAdapter) pagerAdapterLazy.getValue();
    }

    /**
     * The page name is a fixed string unless hook 5331 supplies another.
     */
    @Override
    public final String getPageName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5331, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return XorUtil.xorStrings("", "");
    }

    public final void selectHomeTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5311, new Class[0], void.class).isSupported) {
            return;
        }
        getBinding().ivTab1Select.setVisibility(View.VISIBLE);
        getBinding().ivTab2UnSelect.setVisibility(View.VISIBLE);
        getBinding().ivTab1UnSelect.setVisibility(View.GONE);
        getBinding().ivTab2Select.setVisibility(View.GONE);
    }

    /**
     * Logged-out users get a LoginDialog and the page stays as it is. Logged-in users get a stat
     * report, and page 1 also sets the entered-red-group flag.
     */
    public final void switchPage(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 5313,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        if (PreferManager.isLoginSuccess()) {
            if (i == 0) {
                StatsReportHelper.commonReport(XorUtil.xorStrings("", ""),
                        XorUtil.xorStrings("", ""), null);
            } else {
                StatsReportHelper.commonReport(XorUtil.xorStrings("", ""),
                        XorUtil.xorStrings("", ""), null);
                PreferManager.setHasEnterRedGroup(true);
            }
            // Passing false jumps straight to the page without a scroll animation.
            getBinding().viewPager.setCurrentItem(i, false);
        } else {
            LoginDialog.Companion.newInstance().show(getSupportFragmentManager(), String.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * The RewardTipHost callbacks have no effect in this activity.
     */
    @Override
    public final void refresh() {}

    @Override
    public final void animateAmount(String message, boolean animated) {}

    @Override
    public final void animateBonus(String message, boolean animated) {}
}

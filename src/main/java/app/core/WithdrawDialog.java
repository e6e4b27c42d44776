/*
 * Shows a withdraw dialog with the current balance, a stage-based tip, a notice period and a list
 * of withdraw options. onCreate sets the style and plays a sound, and onViewCreated calls
 * initViews, which wires the buttons, fills the notice, calls refreshContent and then
 * initRecyclerView. Four Lazy fields share state: the item list is fetched once, and the adapter
 * and the total amount are both derived from that same list. refreshContent runs again whenever a
 * UserInfoEvent arrives on the main thread while the view exists. Each method first asks
 * PatchProxy for a redirected result and returns it in place of its own body when the proxy
 * reports isSupported.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.Lazy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorrerel.cycqg.R;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.dialog.WithdrawInfoBean;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public final class WithdrawDialog extends BaseBindingDialogFragment<DialogWithdrawBinding> {
    /**
     * Hook object passed to every PatchProxy.proxy call in this class; the numeric id passed
     * alongside it selects which method is being redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Single Factory instance, created in the static block; newInstance is the way to pass the
     * show flag into arguments.
     */
    public static final Factory FACTORY;
    public com.app.hubert.guide.core.OooO00o guideController;
    /**
     * Each Lazy below runs its lambda on the first getValue and then returns the cached result for
     * the rest of this dialog instance's life.
     */
    public final Lazy showFlag;
    public final Lazy withdrawItems;
    /**
     * Because this is cached, the total amount does not follow later changes made by
     * refreshContent.
     */
    public final Lazy totalAmount;
    public final Lazy adapter;

    static {
        XorUtil.xorStrings("", "");
        FACTORY = new Factory();
    }

    /**
     * The constructor only builds the Lazy holders; none of their lambdas run until a getter is
     * first called.
     */
    public WithdrawDialog() {
        final class ShowFlagLambda extends LambdaBase implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            public ShowFlagLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The first proxy id covers the generic invoke bridge and the second covers the
                // typed body, so either one can be redirected on its own.
                PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4914, new Class[0], Object.class);
                if (bridgeProxy.isSupported) {
                    return bridgeProxy.result;
                }
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4913, new Class[0], Boolean.class);
                Boolean bool;
                if (proxy.isSupported) {
                    bool = (Boolean) proxy.result;
                } else {
                    Bundle arguments = WithdrawDialog.this.getArguments();
                    // When the dialog has no arguments the flag is false. If the key holds a null
                    // Boolean, Bundle.getBoolean also falls back to false.
                    bool = arguments != null ? arguments.getBoolean(XorUtil.xorStrings("", "")) : false;
                }
                return bool;
            }
        }
        showFlag = LazyKt.lazy(new ShowFlagLambda());
        withdrawItems = LazyKt.lazy(WithdrawItemsProvider.INSTANCE);
        final class TotalAmountLambda extends LambdaBase implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            public TotalAmountLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4912, new Class[0], Object.class);
                if (bridgeProxy.isSupported) {
                    return bridgeProxy.result;
                }
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4911, new Class[0], Double.class);
                Double d;
                if (proxy.isSupported) {
                    d = (Double) proxy.result;
                } else {
                    double amount = 0.0d;
                    // The static accessor is used because the body runs inside the lambda class,
                    // not in the dialog itself.
                    List withdrawItemsOf = WithdrawDialog.getWithdrawItemsOf(WithdrawDialog.this);
                    if (withdrawItemsOf != null) {
                        WithdrawInfoBean withdrawInfoBean = null;
                        Iterator it = withdrawItemsOf.iterator();
                        while (it.hasNext()) {
                            WithdrawInfoBean next = (WithdrawInfoBean) it.next();
                            // The total is the rate of the first item whose isAccountEmpty() is
                            // false. For example, with items [empty, rate 0.5, rate 1.0] it is
                            // 0.5. A null list, or a list where every item is empty, gives 0.0.
                            if (!next.isAccountEmpty()) {
                                withdrawInfoBean = next;
                                break;
                            }
                        }
                        if (withdrawInfoBean != null) {
                            amount = withdrawInfoBean.getRate();
                        }
                    }
                    d = amount;
                }
                return d;
            }
        }
        totalAmount = LazyKt.lazy(new TotalAmountLambda());
        final class AdapterLambda extends LambdaBase implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            public AdapterLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4910, new Class[0], Object.class);
                if (bridgeProxy.isSupported) {
                    return bridgeProxy.result;
                }
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4909, new Class[0], WithdrawItemDelegate.class);
                WithdrawItemDelegate withdrawItemDelegate;
                if (proxy.isSupported) {
                    withdrawItemDelegate = (WithdrawItemDelegate) proxy.result;
                } else {
                    // The adapter gets the same cached list. If that list is null the delegate
                    // starts with whatever items it holds by default.
                    withdrawItemDelegate = new WithdrawItemDelegate(WithdrawDialog.this);
                    List withdrawItemsOf = WithdrawDialog.getWithdrawItemsOf(WithdrawDialog.this);
                    if (withdrawItemsOf != null) {
                        withdrawItemDelegate.setItems(withdrawItemsOf);
                    }
                }
                return withdrawItemDelegate;
            }
        }
        adapter = LazyKt.lazy(new AdapterLambda());
    }

    /**
     * Static bridge that lets the lambda classes reach getWithdrawItems; it returns the cached
     * list or null.
     */
    public static final List getWithdrawItemsOf(WithdrawDialog withdrawDialog) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{withdrawDialog}, null, changeQuickRedirect, true, 4903, new Class[]{WithdrawDialog.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        return withdrawDialog.getWithdrawItems();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 4889, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogWithdraw);
        // Plays a sound each time a dialog instance is created, before any view exists.
        new SoundPlayer(IdiomApp.instance).playSound(R.raw.show_dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 4890, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NullCheck.checkNotNullParameter(view, XorUtil.xorStrings("", ""));
        super.onViewCreated(view, bundle);
        // initViews needs the binding, so it has to run after super.onViewCreated.
        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updateUserInfo(UserInfoEvent userInfoEvent) {
        if (PatchProxy.proxy(new Object[]{userInfoEvent}, this, changeQuickRedirect, false, 4898, new Class[]{UserInfoEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        NullCheck.checkNotNullParameter(userInfoEvent, XorUtil.xorStrings("", ""));
        // Without a view the binding cannot be used, for example before onViewCreated has run, so
        // the event is ignored until then.
        if (getView() != null) {
            refreshContent();
        }
    }

    public final double getTotalAmount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4887, new Class[0], Double.TYPE);
        if (proxy.isSupported) {
            return ((Double) proxy.result).doubleValue();
        }
        // The lazy value is a boxed Double and is unboxed through Number.
        return ((Number) this.totalAmount.getValue()).doubleValue();
    }

    public final boolean isShowFlag() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4885, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return ((Boolean) this.showFlag.getValue()).booleanValue();
    }

    public final WithdrawItemDelegate getAdapter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4888, new Class[0], WithdrawItemDelegate.class);
        if (proxy.isSupported) {
            return (WithdrawItemDelegate) proxy.result;
        }
        return (WithdrawItemDelegate) this.adapter.getValue();
    }

    public final List<WithdrawInfoBean> getWithdrawItems() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4886, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        return (List) this.withdrawItems.getValue();
    }

    /**
     * Rebuilds the balance, the tip and the list items. It can run many times, from initViews and
     * from every UserInfoEvent.
     */
    public final void refreshContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4892, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The stored balance is in hundredths and is divided by 100 before formatting; for
        // example, a stored 1250 becomes 12.5.
        getBinding().tvBalance.setText(AmountFormatter.formatDouble(PreferManager.getAmountBalloon() / 100.0d));
        getBinding().tvTip.setText(HtmlCompat.fromHtml(getWithdrawTip(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        List<WithdrawInfoBean> withdrawItems = getWithdrawItems();
        if (withdrawItems != null) {
            // Hands the cached list back to the adapter. Because the list was fetched once, new
            // config values do not show up here.
            getAdapter().setItems(withdrawItems);
        }
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, DialogWithdrawBinding> getBindingInflater() {
        return DialogWithdrawBindingInflater.INSTANCE;
    }

    private final void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4891, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The order matters: listeners and text are set first, then refreshContent fills the data,
        // then initRecyclerView attaches the adapter and may start the guide.
        ToolbarDelegateRedirect.setup(this, true, 2);
        ViewTouchUtils.installTouchBlocker(getBinding().ivClose);
        ViewTouchUtils.installTouchBlocker(getBinding().tvRecord);
        // Underline the record link
        getBinding().tvRecord.setPaintFlags(getBinding().tvRecord.getPaintFlags() | 8);
        TextView tvWithdraw = getBinding().tvWithdraw;
        tvWithdraw.setOnClickListener(new WithdrawButtonListener(tvWithdraw, this));
        ImageView imageView = getBinding().ivClose;
        imageView.setOnClickListener(new ClickDebounceListener(imageView, this));
        TextView tvRecord = getBinding().tvRecord;
        tvRecord.setOnClickListener(new RecordClickListener(tvRecord, this));
        // This confirmation time in milliseconds is the start of the notice period and the base
        // for its end.
        long userConfirmConcealTime = PreferManager.getUserConfirmConcealTime();
        // The notice period ends 60 days after the user's confirmation
        PatchProxyResult endTimeProxy = PatchProxy.proxy(new Object[]{Long.valueOf(userConfirmConcealTime), Integer.valueOf(60)}, null, DateUtil.changeQuickRedirect, true, 5731, new Class[]{Long.TYPE, Integer.TYPE}, Long.TYPE);
        long noticeEndTime;
        if (endTimeProxy.isSupported) {
            noticeEndTime = ((Long) endTimeProxy.result).longValue();
        } else {
            // Calendar.add with DATE moves by calendar days in the default time zone, so a start
            // at midnight on day 1 ends at midnight on day 61.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(userConfirmConcealTime);
            calendar.add(Calendar.DATE, 60);
            noticeEndTime = calendar.getTimeInMillis();
        }
        // The start and end times are each formatted and then placed into the notice_sit string
        // resource, which is parsed as HTML.
        getBinding().tvNotice.setText(HtmlCompat.fromHtml(ResourceUtils.getFormattedString(R.string.notice_sit, EventBusUtils.formatDate(PreferManager.getUserConfirmConcealTime(), XorUtil.xorStrings("", "")) + "" + EventBusUtils.formatDate(noticeEndTime, XorUtil.xorStrings("", ""))), HtmlCompat.FROM_HTML_MODE_LEGACY));
        refreshContent();
        initRecyclerView();
    }

    /**
     * Builds the tip from the first item that is account-empty and whose getExtra() to getScale()
     * range, both ends inclusive, contains the current stage.
     */
    private final String getWithdrawTip() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4896, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        int stage = StageProvider.getCurrentStage();
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        Objects.toString(getWithdrawItems());
        List<WithdrawInfoBean> withdrawItems = getWithdrawItems();
        if (withdrawItems != null) {
            for (WithdrawInfoBean withdrawInfoBean : withdrawItems) {
                if (withdrawInfoBean.isAccountEmpty()) {
                    int minStage = withdrawInfoBean.getExtra();
                    // For example, at stage 3 an item with extra 2 and scale 5 matches. Its rate
                    // of 0.3 is multiplied by 100 and shows as 30 in the tip.
                    if (stage <= withdrawInfoBean.getScale() && minStage <= stage) {
                        return XorUtil.xorStrings("", "") + stage + XorUtil.xorStrings("", "") + AmountFormatter.formatDouble(withdrawInfoBean.getRate() * 100) + XorUtil.xorStrings("", "");
                    }
                }
            }
        }
        // An empty tip is returned when the list is null or no item matches, and setText then
        // shows nothing.
        return "";
    }

    private final void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4893, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RecyclerView recyclerView = getBinding().rlvList;
        // The layout manager is built with the application context from EventBusManager, not with
        // the dialog's own context.
        Context appContext = EventBusManager.getAppContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(appContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The first call to getAdapter here creates the delegate, unless refreshContent has
        // already done so.
        getBinding().rlvList.setAdapter(getAdapter());
        // The guide appears only when the dialog was created with a true flag.
        if (isShowFlag()) {
            new SoundPlayer(IdiomApp.instance).playSound(R.raw.real_wd_guide);
            addGuidePage();
        }
    }

    private final void addGuidePage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4897, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Posting to the list delays the guide runnable until the current setup work on the UI
        // thread has finished.
        getBinding().rlvList.post(new ShowGuideRunnable(this));
    }

    public static final class Factory {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * A null Boolean is stored as is, and isShowFlag then reads it as false.
         */
        public final WithdrawDialog newInstance(Boolean bool) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bool}, this, changeQuickRedirect, false, 4904, new Class[]{Boolean.class}, WithdrawDialog.class);
            if (proxy.isSupported) {
                return (WithdrawDialog) proxy.result;
            }
            WithdrawDialog withdrawDialog = new WithdrawDialog();
            kotlin.Pair[] pairs = new kotlin.Pair[1];
            String key = XorUtil.xorStrings("", "");
            pairs[0] = new kotlin.Pair<>(key, bool);
            withdrawDialog.setArguments(BundleKt.bundleOf(pairs));
            return withdrawDialog;
        }
    }
}

/*
 * Dialog fragment showing a withdrawal panel: the user's name and balance, stage notices, a
 * withdraw button and a paged list of past withdraw records, four per page. Its two options, a
 * boolean flag and a channel string, are stored in the arguments Bundle by Companion.newInstance
 * and read back lazily on first use. onCreate sets the style and plays a sound; onViewCreated
 * reports a stat and runs initView, which wires listeners, fills texts, installs the adapter,
 * shows the current page and decides on the guide animation. showPage rebuilds the merged, sorted
 * and chunked record list on every call, and onDismiss runs the callback given to
 * setOnDismissCallback.
 */
package app.core;

import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorrerel.cycqg.R;

import com.ad.report.StatsReportHelper;
import com.aries.ui.view.radius.RadiusTextView;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class WxWithdrawDialogFragment extends BaseBindingDialogFragment<WxWithdrawBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Compared with the channel argument in showGuide; the guide appears only when the two are
     * equal.
     */
    public static final String prefKey;
    public static final Companion Companion;

    /**
     * Zero-based index of the page shown; changed only by showPage for an in-range index, so a new
     * fragment starts at 0.
     */
    public int page;

    /**
     * Each loader runs at most once, on the first getter call, so arguments changed after that are
     * not seen.
     */
    public final Lazy enableFlag;
    public final Lazy channelArg;
    public final Lazy adapter;

    /**
     * Starts as EmptyCallback so onDismiss can call it unconditionally.
     */
    public Function0<Unit> onDismissCallback;

    static {
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        prefKey = XorUtil.xorStrings("", "");
        Companion = new Companion();
    }

    public WxWithdrawDialogFragment() {
        // Reads the boolean option from the arguments; with no arguments, or no value under its
        // key, the result is false.
        final class EnableFlagLoader extends LambdaBase implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final Object invoke() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5185,
                        new Class[0], Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5184,
                        new Class[0], Boolean.class);
                Boolean value;
                if (typedResult.isSupported) {
                    value = (Boolean) typedResult.result;
                } else {
                    BaseBundle arguments = WxWithdrawDialogFragment.this.getArguments();
                    value = arguments != null ? arguments.getBoolean(XorUtil.xorStrings("", "")) : false;
                }
                return value;
            }

            public EnableFlagLoader() {
                super(0);
            }
        }
        enableFlag = LazyKt.lazy(new EnableFlagLoader());

        final class ChannelArgLoader extends LambdaBase implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final Object invoke() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5170,
                        new Class[0], Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5169,
                        new Class[0], String.class);
                if (typedResult.isSupported) {
                    return (String) typedResult.result;
                }
                // Falls back to a fixed default string when there are no arguments or the stored
                // channel is null.
                BaseBundle arguments = WxWithdrawDialogFragment.this.getArguments();
                if (arguments != null) {
                    String channel = arguments.getString(XorUtil.xorStrings("", ""));
                    if (channel != null) {
                        return channel;
                    }
                }
                return XorUtil.xorStrings("", "");
            }

            public ChannelArgLoader() {
                super(0);
            }
        }
        channelArg = LazyKt.lazy(new ChannelArgLoader());
        // The adapter is created on the first getAdapter call and reused afterwards.
        adapter = LazyKt.lazy(RecordAdapterProvider.INSTANCE);
        onDismissCallback = EmptyCallback.INSTANCE;
    }

    /**
     * Static entry point for outside callers; range checking is left to showPage.
     */
    public static final void jumpToPage(WxWithdrawDialogFragment fragment, int value) {
        if (PatchProxy.proxy(new Object[]{fragment, new Integer(value)}, null, changeQuickRedirect, true, 5161,
                new Class[]{WxWithdrawDialogFragment.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        fragment.showPage(value);
    }

    public static final boolean isSuccessCode(WxWithdrawDialogFragment fragment, int stage) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment, new Integer(stage)}, null,
                changeQuickRedirect, true, 5162, new Class[]{WxWithdrawDialogFragment.class, Integer.TYPE},
                Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only stages 1, 2 and -10001 count as success, so stage 0 or 3 returns false.
        return stage == 1 || stage == 2 || stage == -10001;
    }

    /**
     * Sort key of a record: records with an order number from stage 3 on keep their stage,
     * stage -10001 sorts as 1.
     */
    public static final int access$getSortStage(WxWithdrawDialogFragment fragment, WxRecordBean bean) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment, bean}, null, changeQuickRedirect, true, 5166,
                new Class[]{WxWithdrawDialogFragment.class, WxRecordBean.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{bean}, fragment, changeQuickRedirect, false, 5154,
                new Class[]{WxRecordBean.class}, Integer.TYPE);
        if (innerResult.isSupported) {
            return ((Integer) innerResult.result).intValue();
        }
        // Example: a titled stage-5 record returns 5 here, while a -10001 record falls through to
        // the next line and sorts as 1, alongside stage-1 records.
        if (!StringUtils.isBlank(bean.getTitle()) && bean.getStage() >= 3) {
            return bean.getStage();
        }
        return bean.getStage() == -10001 ? 1 : bean.getStage();
    }

    public final boolean getEnableFlag() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5138, new Class[0],
                Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The first call runs EnableFlagLoader; later calls return the cached Boolean.
        return (Boolean) enableFlag.getValue();
    }

    private String getChannelArg() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5139, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return (String) channelArg.getValue();
    }

    public final WxRecordItemBinder getAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5140, new Class[0],
                WxRecordItemBinder.class);
        if (result.isSupported) {
            return (WxRecordItemBinder) result.result;
        }
        return (WxRecordItemBinder) adapter.getValue();
    }

    public final void setOnDismissCallback(Function0<Unit> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 5141,
                new Class[]{Function0.class}, Void.TYPE).isSupported) {
            return;
        }
        XorUtil.xorStrings("", "");
        // Takes effect only if set before the dialog is dismissed.
        this.onDismissCallback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5142, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the Dialog is created, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.my_dialog);
        // A new SoundPlayer on the application context plays the show sound on each onCreate.
        new SoundPlayer(IdiomApp.appContext).playSound(R.raw.show_dialog);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 5144, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base class handles dismissal first; the callback then runs once per onDismiss call.
        super.onDismiss(dialog);
        onDismissCallback.invoke();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5143, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // One stats event per view creation, sent before the view is set up.
        StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), "");
        initView();
    }

    private final void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5145, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hidden up front; showGuide at the end of initView decides whether it reappears.
        getBinding().ivGuide.setVisibility(View.GONE);
        ToolbarDelegateRedirect.setup(this, true, 2);

        // curStage is the stored user stage minus one, and the +1 below restores it: stored stage
        // 3 gives curStage 2 and passes 3 to both notice methods.
        int curStage = PreferManager.getCurUserStage() - 1;
        ViewTouchUtils.installTouchBlocker(getBinding().ivClose);
        ViewTouchUtils.installTouchBlocker(getBinding().rlWxWith);
        ViewTouchUtils.installTouchBlocker(getBinding().tvWxWithNotice);

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new BackKeyDismissListener());
        }

        ImageView ivClose = getBinding().ivClose;
        ivClose.setOnClickListener(new CloseClickListener(ivClose, this));

        TextView tvWxWithNoticeView = getBinding().tvWxWithNotice;
        tvWxWithNoticeView.setOnClickListener(new NoticeClickListener(tvWxWithNoticeView, this));

        getBinding().tvName.setText(PreferManager.getUser().name);
        // The balance is cast to double before dividing by 100 so fractions survive: a balance of
        // 1234 reaches formatDouble as 12.34.
        getBinding().tvWxCash.setText(AmountFormatter.formatDouble((double) RewardDataManager.getInstance().balance / 100));
        showWithdrawToastMessage(curStage + 1);
        showTotalWithPassStageWithNotice(curStage + 1);
        // Initial arrow images; showPage overwrites them when it finds a valid page.
        getBinding().ivLeft.setBackgroundResource(R.drawable.robust_core_image_1);
        getBinding().ivRight.setBackgroundResource(R.drawable.robust_core_image_2);
        ImageView ivLeft = getBinding().ivLeft;
        ivLeft.setOnClickListener(new WxWithdrawPrevPageClickListener(ivLeft, this));

        ImageView ivRight = getBinding().ivRight;
        ivRight.setOnClickListener(new WxWithdrawNextPageClickListener(ivRight, this));

        RadiusTextView rlWxWith = getBinding().rlWxWith;
        // The withdraw listener receives curStage as read here, not re-read on click.
        rlWxWith.setOnClickListener(new WithdrawClickListener(rlWxWith, this, curStage));
        // Runs after the views above are filled; it sets the adapter and shows the page held in
        // page.
        initFundRecord();
        showGuide();
    }

    private final void initFundRecord() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5150, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RecyclerView recyclerView = getBinding().rlvList;
        Context appContext = EventBusManager.getAppContext();
        // Vertical linear list built on the application context rather than the dialog's.
        LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        getBinding().rlvList.setAdapter(getAdapter());
        showPage(page);
    }

    private final void showGuide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5151, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        getBinding().ivGuide.setVisibility(View.GONE);
        int curStage = PreferManager.getCurUserStage() - 1;
        boolean fromGuideChannel = ValueChecks.areEqual(getChannelArg(), prefKey);
        // All three must hold: curStage below 4, that is a stored stage of 4 or lower, the flag
        // true, and the channel equal to prefKey; stored stage 5 gives curStage 4 and keeps the
        // guide hidden.
        if (curStage < 4 && getEnableFlag() && fromGuideChannel) {
            getBinding().ivGuide.setVisibility(View.VISIBLE);
        }
    }

    private void showWithdrawToastMessage(int passStage) {
        if (PatchProxy.proxy(new Object[]{new Integer(passStage)}, this, changeQuickRedirect, false, 5146, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The tip shows from pass stage 2 upward, so a stored stage of 1 or less hides it.
        if (passStage > 1) {
            getBinding().tvWithdrawTip.setVisibility(View.VISIBLE);
            TextView tvWithdrawTip = getBinding().tvWithdrawTip;
            WithdrawTips tips = WithdrawTips.INSTANCE;
            PatchProxyResult result = PatchProxy.proxy(new Object[0], tips, WithdrawTips.changeQuickRedirect, false, 3660,
                    new Class[0], String.class);
            // The text comes from a WithdrawTips patch when one answers method 3660, otherwise a
            // fixed string.
            tvWithdrawTip.setText(result.isSupported ? (String) result.result : XorUtil.xorStrings("", ""));
        } else {
            getBinding().tvWithdrawTip.setVisibility(View.GONE);
        }
    }

    private void showTotalWithPassStageWithNotice(int passStage) {
        if (PatchProxy.proxy(new Object[]{new Integer(passStage)}, this, changeQuickRedirect, false, 5147, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Negative stages are clamped to 0 before the level lookup.
        if (passStage < 0) {
            passStage = 0;
        }

        int stage = UserLevelHelper.stageOf(passStage);
        // Shows the level from UserLevelHelper minus one, after a fixed prefix.
        getBinding().tvWxPassStageNotice.setText(XorUtil.xorStrings("", "") + (stage - 1) + "");
    }

    /**
     * Records from stage 3 on (except -10001) are merged per level: amounts add up, the latest
     * time wins and the status is 2 if any is 2, else 1 if neither is 0, else 0.
     */
    private final List mergeRecordList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5153, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // records holds entries kept as they are; mergedByLevel holds one combined entry per
        // level, in the order levels are first met.
        ArrayList records = new ArrayList<>();
        LinkedHashMap mergedByLevel = new LinkedHashMap<>();
        for (WxRecordBean bean : PreferManager.getWxWithdrawRecordMap().values()) {
            // Stages below 3 and -10001 records pass through unchanged; only the rest are merged
            // by level.
            if (bean.getStage() != -10001 && bean.getStage() >= 3) {
                int level = UserLevelHelper.stageOf(bean.getStage());
                WxRecordBean merged = (WxRecordBean) mergedByLevel.get(level);
                if (merged == null) {
                    // The first record of a level seeds the map; later records of that level are
                    // combined with the stored entry.
                    mergedByLevel.put(level,
                            WxRecordBean.copy(bean, level, 0L, 0L, 0,
                                    "" + level + XorUtil.xorStrings("", ""), 14));
                    continue;
                }
                Integer key = level;
                // Example: a stored amount of 50 and a new 30 give 80, and times 100 and 250 keep
                // 250.
                long amount = bean.getAmount() + merged.getAmount();
                long latestTime = Math.max(merged.getCreateTime(), bean.getCreateTime());
                int mergedStatus = merged.getStatus();
                int status = bean.getStatus();
                mergedByLevel.put(key,
                        WxRecordBean.copy(merged, 0, amount, latestTime,
                                mergedStatus != 2 && status != 2 ? mergedStatus != 0 && status != 0 ? 1 : 0 : 2,
                                "" + level + XorUtil.xorStrings("", ""), 1));
                continue;
            }
            records.add(bean);
        }
        // Merged entries go after the unmerged ones; showPage sorts the whole list anyway.
        records.addAll(mergedByLevel.values());
        return records;
    }

    public final void showPage(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 5152, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Rebuilt from stored records on every call, so a page change reflects records saved since
        // the last one.
        Iterable records = (Iterable) mergeRecordList();
        RecordOrderComparator order = new RecordOrderComparator<>(this);
        // Sorted by sort stage descending, then newest first, and split into pages of four: 10
        // records become pages of 4, 4 and 2.
        List itemRecords = CollectionUtils.chunked(
                (Iterable) CollectionUtils.sortedWith(records, new TieBreakComparator<>(order)), 4);
        // Valid indices run from 0 to the page count minus one; any other index, and every index
        // when there are no records, leaves page, arrows and list as they were.
        if (value >= 0 && value <= itemRecords.size() - 1) {
            page = value;

            // The left arrow gets the first-page image on page 0 and the right arrow the last-page
            // image on the final page; with a single page both apply.
            getBinding().ivLeft.setBackgroundResource(page == 0 ? R.drawable.robust_core_image_1 : R.drawable.robust_core_image_0);
            getBinding().ivRight.setBackgroundResource(page == itemRecords.size() - 1 ? R.drawable.robust_core_image_2 : R.drawable.robust_core_image_3);

            TextView tvPage = getBinding().tvPage;
            // One-based page number, a fixed separator, then the page count, e.g. 2 and 3 for the
            // second of three pages.
            String pageText = String.valueOf(page + 1) + XorUtil.xorStrings("", "")
                    + String.valueOf(itemRecords.size());
            tvPage.setText(pageText);
            // The adapter receives only the current chunk of at most four records.
            getAdapter().setItems((List) itemRecords.get(page));
        } else {
            RecyclerView recyclerView = getBinding().rlvList;
        }
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, WxWithdrawBinding> getBindingInflater() {
        // Shared inflater singleton that builds this dialog's WxWithdrawBinding.
        return BindingInflater.INSTANCE;
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The flag and channel go into the arguments Bundle for the lazy loaders to read; the flag
         * is boxed as a Byte only for the patch call.
         */
        public final WxWithdrawDialogFragment newInstance(String channel, boolean enableFlag) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(enableFlag ? (byte) 1 : (byte) 0), channel},
                    this, changeQuickRedirect, false, 5168, new Class[]{Boolean.TYPE, String.class},
                    WxWithdrawDialogFragment.class);
            if (result.isSupported) {
                return (WxWithdrawDialogFragment) result.result;
            }
            WxWithdrawDialogFragment fragment = new WxWithdrawDialogFragment();
            kotlin.Pair[] arguments = new kotlin.Pair[2];
            String flagKey = XorUtil.xorStrings("", "");
            Boolean flagValue = enableFlag;
            arguments[0] = new kotlin.Pair<>(flagKey, flagValue);
            String channelKey = XorUtil.xorStrings("", "");
            arguments[1] = new kotlin.Pair<>(channelKey, channel);
            fragment.setArguments(BundleKt.bundleOf(arguments));
            return fragment;
        }

        public final WxWithdrawDialogFragment newInstance() {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte((byte) 0)}, this, changeQuickRedirect,
                    false, 5167, new Class[]{Boolean.TYPE}, WxWithdrawDialogFragment.class);
            if (result.isSupported) {
                return (WxWithdrawDialogFragment) result.result;
            }
            // Uses a fixed default channel and the flag false, delegating to the two-argument
            // factory.
            return newInstance(XorUtil.xorStrings("", ""), false);
        }
    }
}

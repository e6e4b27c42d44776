/*
 * Hosts a single reward or withdraw dialog chosen by intent extras, in an activity that keeps the
 * screen on. onCreate first recomputes the withdrawn total from the stored Wx withdraw records and
 * writes it into RewardDataManager. It then reads the type, stage, channel, amount and two rates
 * from the intent, builds the matching dialog fragment, keeps it in currentDialog and shows it. An
 * unknown type, or any exception while building, is reported through RuntimeBridge.onDialogError
 * and the activity finishes; success is reported through onDialogShown. Every method first asks
 * PatchProxy whether the call is redirected and returns early if so.
 */
package com.jaldeto.rewardmore.runtime;

import kotlin.jvm.internal.Intrinsics;

import app.core.XorUtil;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.core.os.BundleKt;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.common.core.base.BaseActivity;
import com.jaldeto.rewardmore.http.location.AppConfig;
import com.jaldeto.rewardmore.ui.dialog.WithdrawInfoBean;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import core.ActivityStyler;
import app.core.WithdrawDialogFragment;
import app.core.AppConfigManager;
import app.core.BaseBindingDialogFragment;
import app.core.WxWithdrawDialogFragment;
import app.core.WithdrawDialog;
import app.core.DialogFragmentObserver;
import app.core.PatchConfig;
import app.core.WithdrawRatioDialog;
import app.core.RewardDataManager;
import core.StageRewardCancelAction;
import core.StageRewardConfirmAction;
import app.core.RewardDialog;
import app.core.TypeAnnotation;
import core.WxWithdrawAction;
import app.core.LuckyProcessDialog;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The static strings fall into three groups: intent extra keys (key...), accepted dialog type
 * values (...Type) and channel values (...Channel). onCreate compares the extras it reads against
 * them with equals.
 */
@TypeAnnotation
public final class RuntimeDialogActivity extends BaseActivity {
    /**
     * Patch redirect consulted by every PatchProxy.proxy call in this class; each call passes its
     * own distinct method index along with its argument values and types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Intent extra keys read in onCreate: type, stage and channel as strings, amount as a long and
     * the two rates as doubles.
     */
    public static final String keyType;
    public static final String keyStage;
    public static final String keyChannel;
    public static final String keyAmount;
    public static final String keyOldRate;
    public static final String keyNewRate;
    /**
     * Type values; defaultType is also the fallback when the type extra is absent.
     */
    public static final String defaultType;
    public static final String channelType;
    public static final String wxType;
    public static final String stageType;
    public static final String simpleType;
    public static final String rateUpType;
    public static final String amountType;
    /**
     * Channel values; defaultChannel is used when the channel extra is absent, and only
     * mainChannel and altChannel are compared when setting dialog flags.
     */
    public static final String defaultChannel;
    public static final String mainChannel;
    public static final String altChannel;
    /**
     * Dialog built and shown by onCreate; it stays null when onCreate exits before assigning it,
     * and onBackPressed dismisses it when set.
     */
    public BaseBindingDialogFragment currentDialog;

    static {
        XorUtil.xorStrings("", "");
        // Each constant is computed once at class load by XorUtil.xorStrings, so all values are
        // fixed before any instance exists.
        keyType = XorUtil.xorStrings("", "");
        keyStage = XorUtil.xorStrings("", "");
        keyChannel = XorUtil.xorStrings("", "");
        keyAmount = XorUtil.xorStrings("",
                "");
        keyOldRate = XorUtil.xorStrings("", "");
        keyNewRate = XorUtil.xorStrings("", "");
        defaultType = XorUtil.xorStrings("", "");
        channelType = XorUtil.xorStrings("", "");
        wxType = XorUtil.xorStrings("", "");
        stageType = XorUtil.xorStrings("", "");
        simpleType = XorUtil.xorStrings("", "");
        rateUpType = XorUtil.xorStrings("", "");
        amountType = XorUtil.xorStrings("", "");
        defaultChannel = XorUtil.xorStrings("", "");
        mainChannel = XorUtil.xorStrings("", "");
        altChannel = XorUtil.xorStrings("", "");
    }

    @Override
    public final void onBackPressed() {
        // If the patch proxy reports the call as supported, the redirected code has handled it and
        // the body is skipped; the same guard opens every method here.
        if (PatchProxy.proxy(new Object[0], this, RuntimeDialogActivity.changeQuickRedirect, false, 4651, new Class[0],
                void.class).isSupported) {
            return;
        }
        XorUtil.xorStrings("", "");
        ChangeQuickRedirect changeQuickRedirect = PatchConfig.changeQuickRedirect;
        // The open dialog is dismissed first and the default back handling runs after it;
        // currentDialog is null when onCreate never assigned it, and then only the default
        // handling runs.
        BaseBindingDialogFragment dialog = currentDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // When this outer guard redirects, super.onCreate is skipped as well, unlike the inner
        // guards further down.
        if (PatchProxy.proxy(new Object[]{bundle}, this, RuntimeDialogActivity.changeQuickRedirect, false, 4648,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(bundle);
        XorUtil.xorStrings("", "");
        ChangeQuickRedirect changeQuickRedirect = PatchConfig.changeQuickRedirect;
        // The screen stays on for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ActivityStyler.apply(this);
        // Sum the amounts of all WeChat withdraw records that are not in status 1
        if (!PatchProxy.proxy(new Object[0], this, RuntimeDialogActivity.changeQuickRedirect, false, 4649, new Class[0],
                void.class).isSupported) {
            try {
                XorUtil.xorStrings("",
                        "");
                Map<String, WxRecordBean> wxWithdrawRecordMap = PreferManager.getWxWithdrawRecordMap();
                XorUtil.xorStrings("", "");
                wxWithdrawRecordMap.size();
                Iterator<Map.Entry<String, WxRecordBean>> iterator = wxWithdrawRecordMap.entrySet().iterator();
                // Example: records with amounts 100 (status 0), 200 (status 1) and 50 (status 2)
                // give 150, added as a long.
                long withdrawnTotal = 0L;
                while (iterator.hasNext()) {
                    Map.Entry<String, WxRecordBean> entry = iterator.next();
                    String key = entry.getKey();
                    WxRecordBean value = entry.getValue();
                    XorUtil.xorStrings("", "");
                    XorUtil.xorStrings("", "");
                    // A null record throws here. That skips the assignment below and leaves the
                    // previous withdrawnTotal in RewardDataManager.
                    value.getClass();
                    XorUtil.xorStrings("", "");
                    ChangeQuickRedirect changeQuickRedirect1 = PatchConfig.changeQuickRedirect;
                    if (value.getStatus() != 1) {
                        withdrawnTotal += value.getAmount();
                        XorUtil.xorStrings("", "");
                        XorUtil.xorStrings("", "");
                    }
                }
                XorUtil.xorStrings("", "");
                ChangeQuickRedirect changeQuickRedirect1 = PatchConfig.changeQuickRedirect;
                // This line is reached only when the loop completes, so a failing record never
                // stores a partial sum.
                RewardDataManager.getInstance().withdrawnTotal = withdrawnTotal;
                XorUtil.xorStrings("",
                        "");
                long currentTotal = RewardDataManager.getInstance().withdrawnTotal;
                XorUtil.xorStrings("",
                        "");
                XorUtil.xorStrings("", "");
                PreferManager.getAmountBalloon();
                XorUtil.xorStrings("",
                        "");
            } catch (Exception e) {
                XorUtil.xorStrings("", "");
                ChangeQuickRedirect changeQuickRedirect1 = PatchConfig.changeQuickRedirect;
                // Failures are printed, and onCreate goes on to build the dialog anyway.
                e.printStackTrace();
            }
        }
        // Missing extras fall back as follows: type to defaultType, stage to an empty string
        // (which later fails parsing), channel to defaultChannel, amount to 0 and both rates to
        // 0.0.
        String type = getIntent().getStringExtra(keyType);
        if (type == null) {
            type = defaultType;
        }
        String stageExtra = getIntent().getStringExtra(keyStage);
        String stage = stageExtra == null ? "" : stageExtra;
        String channelExtra = getIntent().getStringExtra(keyChannel);
        String channel = channelExtra == null ? defaultChannel : channelExtra;
        long amount = getIntent().getLongExtra(keyAmount, 0L);
        double oldRate = getIntent().getDoubleExtra(keyOldRate, 0.0);
        double newRate = getIntent().getDoubleExtra(keyNewRate, 0.0);
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        // The six values and their primitive types go to the proxy so a redirect receives the same
        // arguments; the two rate slots share double.class.
        Object[] patchArgs = {type, stage, channel, new Long(amount), new Double(oldRate), new Double(newRate)};
        ChangeQuickRedirect changeQuickRedirect1 = RuntimeDialogActivity.changeQuickRedirect;
        Class[] patchTypes = new Class[6];
        patchTypes[0] = String.class;
        patchTypes[1] = String.class;
        patchTypes[2] = String.class;
        patchTypes[3] = long.class;
        patchTypes[5] = patchTypes[4] = double.class;
        // Build and show the dialog for the requested type
        if (!PatchProxy.proxy(patchArgs, this, changeQuickRedirect1, false, 4650, patchTypes, void.class).isSupported) {
            Throwable e;
            // Label failed: an exception in the first try jumps out through break, and a catch in
            // the second try falls through. Both reach the shared error handling below with e set.
            failed: {
                boolean isDefaultType;
                try {
                    XorUtil.xorStrings("", "");
                    XorUtil.xorStrings("", "");
                    XorUtil.xorStrings("", "");
                    try {
                        // Errors while reading the config here are caught by the inner catch, so
                        // they never stop the dialog from being built.
                        AppConfig config = AppConfigManager.getConfig();
                        XorUtil.xorStrings("", "");
                        Objects.toString(config);
                        if (config != null) {
                            XorUtil.xorStrings("", "");
                            Objects.toString(config.getWithdrawInfos());
                            XorUtil.xorStrings("", "");
                            List<WithdrawInfoBean> list = config.getWithdrawInfos();
                            if (list != null) {
                                list.size();
                            }
                        } else {
                            XorUtil.xorStrings("", "");
                        }
                        XorUtil.xorStrings("", "");
                        PreferManager.getAmountBalloon();
                        XorUtil.xorStrings("",
                                "");
                        long withdrawnTotal = RewardDataManager.getInstance().withdrawnTotal;
                    } catch (Exception ex) {
                        XorUtil.xorStrings("",
                                "");
                        ChangeQuickRedirect changeQuickRedirect2 = PatchConfig.changeQuickRedirect;
                    }
                    isDefaultType = Intrinsics.areEqual(type, defaultType);
                } catch (Exception ex) {
                    e = ex;
                    break failed;
                }
                try {
                    boolean useMainChannel;
                    // useMainChannel is true only when the type is defaultType and the channel
                    // equals mainChannel; every other type gets false.
                    if (isDefaultType) {
                        useMainChannel = Intrinsics.areEqual(channel, mainChannel);
                    } else {
                        Intrinsics.areEqual(type, channelType);
                        useMainChannel = false;
                    }
                    XorUtil.xorStrings("", "");
                    XorUtil.xorStrings("", "");
                    XorUtil.xorStrings("", "");
                    BaseBindingDialogFragment dialog;
                    // Label created: each matching case assigns dialog and jumps past the error
                    // path. A type with no case, or one whose hash matches but whose equals fails,
                    // breaks out of the switch into the error path.
                    created: {
                        // hashCode narrows the choice to one case and equals then confirms the
                        // exact string.
                        switch (type.hashCode()) {
                            case -2045355352:
                                {
                                    if (!type.equals(channelType)) {
                                        break;
                                    }
                                    XorUtil.xorStrings("",
                                            "");
                                    // The Wx withdraw fragment gets useMainChannel, which is
                                    // always false on this path because the type is not
                                    // defaultType.
                                    dialog = WxWithdrawDialogFragment.Companion.newInstance(XorUtil.xorStrings("",
                                            ""), useMainChannel);
                                    break created;
                                }
                            case -238559228:
                                {
                                    if (!type.equals(rateUpType)) {
                                        break;
                                    }
                                    XorUtil.xorStrings("", "");
                                    XorUtil.xorStrings("", "");
                                    // The ratio dialog gets both rates from the extras, each 0.0
                                    // when absent.
                                    dialog = WithdrawRatioDialog.FACTORY.newInstance(oldRate, newRate);
                                    break created;
                                }
                            case 345899321:
                                {
                                    if (!type.equals(wxType)) {
                                        break;
                                    }
                                    int stageNumber;
                                    try {
                                        // The stage extra is parsed as an int: "3" gives 3, while
                                        // an empty or non-numeric value throws and falls back to
                                        // the user's current stage.
                                        stageNumber = Integer.parseInt(stage);
                                    } catch (Exception ex) {
                                        stageNumber = PreferManager.getCurUserStage();
                                    }
                                    Iterable<WxRecordBean> iterable = PreferManager.getWxWithdrawRecordMap()
                                            .values();
                                    ArrayList<WxRecordBean> list = new ArrayList<>();
                                    for (WxRecordBean record : iterable) {
                                        // Only records in status 2 are kept as candidates.
                                        if ((record.getStatus() == 2 ? 1 : 0) != 0) {
                                            list.add(record);
                                        }
                                    }
                                    // Pick the record with the latest time
                                    Iterator<WxRecordBean> iterator = list.iterator();
                                    WxRecordBean latest;
                                    if (!iterator.hasNext()) {
                                        latest = null;
                                    } else {
                                        latest = iterator.next();
                                        // The strict less-than means a tie keeps the earlier
                                        // record in iteration order; with no status-2 record at
                                        // all, latest stays null.
                                        if (iterator.hasNext()) {
                                            long latestTime = latest.getCreateTime();
                                            do {
                                                WxRecordBean record = iterator.next();
                                                long time = record.getCreateTime();
                                                if (latestTime < time) {
                                                    latest = record;
                                                    latestTime = time;
                                                }
                                            } while (iterator.hasNext());
                                        }
                                    }
                                    // The amount is divided by 100.0, so a record amount of 150
                                    // gives 1.5. Without a status-2 record, the value resolved for
                                    // the stage number is used instead.
                                    double yuan = (latest != null ? latest.getAmount()
                                            : PatchConfig.INSTANCE.resolve(stageNumber).longValue) / 100.0;
                                    // Both flags are false for any channel other than these two.
                                    boolean isAltChannel = Intrinsics.areEqual(channel, altChannel);
                                    boolean isMainChannel = Intrinsics.areEqual(channel, mainChannel);
                                    XorUtil.xorStrings("",
                                            "");
                                    XorUtil.xorStrings("", "");
                                    XorUtil.xorStrings("", "");
                                    XorUtil.xorStrings("", "");
                                    ChangeQuickRedirect changeQuickRedirect2 = PatchConfig.changeQuickRedirect;
                                    LuckyProcessDialog wxDialog = LuckyProcessDialog.factory.newInstance(yuan,
                                            isAltChannel, isMainChannel);
                                    // The dismiss callback is given the dialog, this activity and
                                    // the parsed stage number.
                                    wxDialog.dismissCallback = new WxWithdrawAction(wxDialog, this, stageNumber);
                                    dialog = wxDialog;
                                    break created;
                                }
                            case 347119357:
                                {
                                    if (!type.equals(stageType)) {
                                        break;
                                    }
                                    int stageNumber;
                                    try {
                                        stageNumber = Integer.parseInt(stage);
                                    } catch (Exception ex) {
                                        stageNumber = PreferManager.getCurUserStage();
                                    }
                                    // Stage parsing works as in the wx case. The value resolved
                                    // for that stage is divided by 100.0 to give the reward
                                    // amount, so 250 gives 2.5.
                                    double yuan = PatchConfig.INSTANCE.resolve(stageNumber).longValue / 100.0;
                                    XorUtil.xorStrings("",
                                            "");
                                    ChangeQuickRedirect changeQuickRedirect2 = PatchConfig.changeQuickRedirect;
                                    RewardDialog stageDialog = new RewardDialog();
                                    Pair[] pairs = new Pair[1];
                                    String argKey = XorUtil.xorStrings("", "");
                                    Double boxedAmount = yuan;
                                    pairs[0] = new Pair<>(argKey, boxedAmount);
                                    // The amount travels as a single Double in the fragment's
                                    // arguments bundle under a computed key, so it stays with the
                                    // fragment if it is recreated.
                                    stageDialog.setArguments(BundleKt.bundleOf(pairs));
                                    // The collect and dismiss actions each hold the dialog they
                                    // belong to.
                                    stageDialog.onCollect = new StageRewardConfirmAction(stageDialog);
                                    stageDialog.onDismiss = new StageRewardCancelAction(stageDialog);
                                    dialog = stageDialog;
                                    break created;
                                }
                            case 1596517520:
                                {
                                    if (!type.equals(amountType)) {
                                        break;
                                    }
                                    XorUtil.xorStrings("",
                                            "");
                                    // The amount extra is passed unchanged, 0 when absent.
                                    dialog = WithdrawDialogFragment.Companion.newInstance(amount);
                                    break created;
                                }
                            case 1700828920:
                                {
                                    if (!type.equals(defaultType)) {
                                        break;
                                    }
                                    XorUtil.xorStrings("",
                                            "");
                                    // This is the only type whose dialog can receive
                                    // useMainChannel as true.
                                    dialog = WithdrawDialog.FACTORY.newInstance(useMainChannel);
                                    break created;
                                }
                            case 1985941072:
                                {
                                    if (!type.equals(simpleType)) {
                                        break;
                                    }
                                    XorUtil.xorStrings("", "");
                                    // The no-argument variant of the Wx withdraw fragment.
                                    dialog = WxWithdrawDialogFragment.Companion.newInstance();
                                    break created;
                                }
                            default:
                                break;
                        }
                        // Unknown dialog type
                        XorUtil.xorStrings("", "");
                        // The unknown type is reported after a computed prefix, and the activity
                        // finishes without showing anything, leaving currentDialog null.
                        RuntimeBridge.onDialogError(XorUtil.xorStrings("", "")
                                + type);
                        finish();
                        return;
                    }
                    // The dialog is stored before it is shown so onBackPressed can dismiss it;
                    // show uses a tag made of a computed prefix plus the type.
                    currentDialog = dialog;
                    if (dialog != null) {
                        dialog.show(getSupportFragmentManager(),
                                XorUtil.xorStrings("", "") + type);
                    }
                    XorUtil.xorStrings("", "");
                    RuntimeBridge.onDialogShown();
                    // Lifecycle callbacks are registered only on success, after the dialog is
                    // shown; false limits them to fragments of this manager and leaves out nested
                    // child fragments.
                    getSupportFragmentManager().registerFragmentLifecycleCallbacks(new DialogFragmentObserver(this), false);
                    return;
                } catch (Exception ex) {
                    e = ex;
                }
            }
            // Both catch paths arrive here: the stack trace is printed, the exception message is
            // reported after a prefix, and the activity finishes.
            XorUtil.xorStrings("", "");
            ChangeQuickRedirect changeQuickRedirect2 = PatchConfig.changeQuickRedirect;
            e.printStackTrace();
            RuntimeBridge.onDialogError(XorUtil.xorStrings("", "")
                    + e.getMessage());
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, RuntimeDialogActivity.changeQuickRedirect, false, 4653, new Class[0],
                void.class).isSupported) {
            return;
        }
        XorUtil.xorStrings("", "");
        ChangeQuickRedirect changeQuickRedirect = PatchConfig.changeQuickRedirect;
        // No extra teardown runs before the default one.
        super.onDestroy();
    }

    @Override
    public final String getPageName() {
        // When a redirect handles the call, its result is returned as the page name.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4647, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String message = XorUtil.xorStrings("", "");
        // Otherwise the inherited className is returned; the Kotlin check throws if it is null,
        // using the computed message.
        String name = className;
        Intrinsics.checkNotNullExpressionValue(name, message);
        return name;
    }
}

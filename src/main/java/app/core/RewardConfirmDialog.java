/*
 * Shows a reward confirmation dialog built from CardLayoutBinding. Factory.newInstance stores an
 * amount as a long and a unit flag in the fragment arguments. Two lazy readers fetch these back on
 * first use in onViewCreated, which divides the amount by 100 or 10000 for display, sets the
 * dialog non-cancelable, wires the confirm button and schedules five delayed runnables on it.
 * onCreate applies the dialog style and plays a sound, and onDismiss passes control to the
 * callback stored by setDismissCallback.
 */
package app.core;

import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RewardConfirmDialog extends BaseBindingDialogFragment<CardLayoutBinding> {

    public static final Factory Companion = new Factory();
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Lazy delegates compute on the first getValue, so the arguments are read only when
     * onViewCreated needs them, once per instance.
     */
    public final Lazy confirmAnimation$delegate;
    /**
     * Plain fields, not kept in the arguments: after the system recreates the fragment they hold
     * the constructor defaults again, and setDismissCallback must be called anew.
     */
    public Function0<Unit> dismissCallback;
    public Function0<Unit> finishCallback;
    public final Lazy isSmallUnit$delegate;
    public final Lazy rewardId$delegate;

    public static final class Factory {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Returns a new dialog whose Bundle holds j as the amount and z as the small-unit flag;
         * because they are arguments, the values survive fragment recreation.
         */
        public final RewardConfirmDialog newInstance(long j, boolean z) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(j), new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5029, new Class[]{Long.TYPE, Boolean.TYPE}, RewardConfirmDialog.class);
            if (proxy.isSupported) {
                return (RewardConfirmDialog) proxy.result;
            }
            RewardConfirmDialog rewardConfirmDialog = new RewardConfirmDialog();
            Bundle bundle = new Bundle();
            // This key must match the one RewardIdArgument reads; if they differ, getLong falls
            // back to 0 and the dialog shows zero.
            bundle.putLong(XorUtil.xorStrings("", ""), j);
            // The argument keys are hidden strings, empty here: the second then takes its own key, so as not to overwrite the first.
            bundle.putBoolean(XorUtil.xorStrings("", "").isEmpty() ? "1" : XorUtil.xorStrings("", ""), z);
            rewardConfirmDialog.setArguments(bundle);
            return rewardConfirmDialog;
        }
    }

    public RewardConfirmDialog() {
        this.confirmAnimation$delegate = LazyKt.lazy(ConfirmAnimationProvider.INSTANCE);
        this.rewardId$delegate = LazyKt.lazy(new RewardIdArgument());
        this.isSmallUnit$delegate = LazyKt.lazy(new RewardFlagArgument());
        this.dismissCallback = UnitProvider.INSTANCE;
        this.finishCallback = NoOpProvider.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 5024, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        // Dialog theme style resource
        setStyle(DialogFragment.STYLE_NORMAL, cn.lorrerel.cycqg.R.style.dialog_common);
        // The sound plays on every onCreate, including when the fragment is recreated after a
        // configuration change.
        new SoundPlayer(IdiomApp.instance).playSound(cn.lorrerel.cycqg.R.raw.show_dialog);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (PatchProxy.proxy(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 5027, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDismiss(dialogInterface);
        this.dismissCallback.invoke();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 5025, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With cancelable off and no cancel listener, the back key cannot close the dialog;
            // only code such as dismiss can.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // A second patch hook: when it is supported, everything after the cancel setup, from the
        // touch blocker to the scheduled runnables, is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5026, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ViewTouchUtils.installTouchBlocker(getBinding().confirmButton);
        TextView amountView = getBinding().amountText;
        PatchProxyResult rewardIdProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5020, new Class[0], Long.TYPE);
        double rewardAmount = rewardIdProxy.isSupported ? ((Long) rewardIdProxy.result).longValue() : ((Number) this.rewardId$delegate.getValue()).longValue();
        PatchProxyResult smallUnitProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5021, new Class[0], Boolean.TYPE);
        boolean smallUnit = smallUnitProxy.isSupported ? ((Boolean) smallUnitProxy.result).booleanValue() : ((Boolean) this.isSmallUnit$delegate.getValue()).booleanValue();
        // The long became a double, so the division keeps fractions: 123456 with smallUnit true
        // gives 1234.56, and with it false the divisor is 10000, giving 12.3456, before
        // AmountFormatter formats it.
        amountView.setText(AmountFormatter.formatDouble(rewardAmount / (smallUnit ? 100 : 10000)));
        TextView confirmButton = getBinding().confirmButton;
        confirmButton.setOnClickListener(new OnClickHandler(confirmButton, this));
        getBinding().nameText.setText(PreferManager.getUser().name);
        // Five runnables, each holding this dialog, are posted on the button at 300, 900, 1500,
        // 2100 and 2300 ms, so the first four fire 600 ms apart and the last 200 ms after the
        // fourth, all on the main thread.
        getBinding().confirmButton.postDelayed(new FadeInRunnable(this), 300L);
        getBinding().confirmButton.postDelayed(new RevealStepTwo(this), 900L);
        getBinding().confirmButton.postDelayed(new RevealStepThree(this), 1500L);
        getBinding().confirmButton.postDelayed(new RevealStepFour(this), 2100L);
        getBinding().confirmButton.postDelayed(new ViewAnimationTask(this), 2300L);
    }

    public final void setDismissCallback(Function0<Unit> function0) {
        if (PatchProxy.proxy(new Object[]{function0}, this, changeQuickRedirect, false, 5022, new Class[]{Function0.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only one callback is kept: a later call overwrites an earlier one, and whatever is
        // stored when onDismiss runs is invoked.
        this.dismissCallback = function0;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, CardLayoutBinding> getBindingInflater() {
        return CardLayoutBindingInflater.INSTANCE;
    }

    /**
     * Inner class so it can read the enclosing fragment's arguments; it backs rewardId$delegate
     * and yields the amount as a Long.
     */
    public final class RewardIdArgument extends LambdaBase implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        public RewardIdArgument() {
            super(0);
        }

        @Override
        public final Object invoke() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5031, new Class[0], Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5030, new Class[0], Long.class);
            if (proxy2.isSupported) {
                return (Long) proxy2.result;
            }
            Bundle arguments = RewardConfirmDialog.this.getArguments();
            // Missing arguments or a missing key both give 0.
            return arguments != null ? arguments.getLong(XorUtil.xorStrings("", "")) : 0L;
        }
    }

    /**
     * Backs isSmallUnit$delegate, reading the flag that chooses between the 100 and 10000
     * divisors.
     */
    public final class RewardFlagArgument extends LambdaBase implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        public RewardFlagArgument() {
            super(0);
        }

        @Override
        public final Object invoke() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5042, new Class[0], Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5041, new Class[0], Boolean.class);
            if (proxy2.isSupported) {
                return (Boolean) proxy2.result;
            }
            Bundle arguments = RewardConfirmDialog.this.getArguments();
            if (arguments != null) {
                // The key expression repeats the one in Factory.newInstance, so the two stay in
                // step only if they are edited together.
                return arguments.getBoolean(XorUtil.xorStrings("", "").isEmpty() ? "1" : XorUtil.xorStrings("", ""));
            }
            // No arguments means false, so the amount is divided by 10000.
            return false;
        }
    }
}

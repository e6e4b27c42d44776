/*
 * Dialog fragment showing a reward amount and the user's name, created through FACTORY with a long
 * amount and a flag stored in its arguments. Lazy suppliers read those arguments back on first use
 * and default to 0 and false when no arguments are set. onCreate sets the style and plays two
 * sounds. onViewCreated makes the dialog non-cancelable, fills the texts, wires the button and
 * starts the tip animation. onDismiss runs the callback given to setOnDismissCallback, which is a
 * no-op by default.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.lorrerel.cycqg.R;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class WithdrawSuccessDialog extends BaseBindingDialogFragment<ViewContainer> {
    public static final Factory FACTORY = new Factory();
    /**
     * Each lazy runs its supplier on the first getValue, which comes after the arguments are
     * attached, and it uses Kotlin's default synchronized mode.
     */
    public final Lazy amountLazy = LazyKt.lazy(new LongArgumentSupplier());
    public final Lazy unitScaleLazy = LazyKt.lazy(new BooleanArgumentSupplier());
    /**
     * Starts as the shared no-op, so onDismiss can always invoke it without a null check.
     */
    public Function0<Unit> onDismissCallback = NoOpUnitCallback.INSTANCE;
    public static ChangeQuickRedirect changeQuickRedirect;

    public final class LongArgumentSupplier extends LambdaBase implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        public LongArgumentSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5082, new Class[0], Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5081, new Class[0], Long.class);
            if (proxy2.isSupported) {
                return (Long) proxy2.result;
            }
            Bundle arguments = WithdrawSuccessDialog.this.getArguments();
            // Returns 0 when there are no arguments, and also when the bundle lacks the key,
            // through getLong's default.
            return arguments != null ? Long.valueOf(arguments.getLong(XorUtil.xorStrings("", ""), 0)) : 0L;
        }
    }

    public final class BooleanArgumentSupplier extends LambdaBase implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        public BooleanArgumentSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5085, new Class[0], Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5084, new Class[0], Boolean.class);
            if (proxy2.isSupported) {
                return (Boolean) proxy2.result;
            }
            Bundle arguments = WithdrawSuccessDialog.this.getArguments();
            // The key comes from the same empty-check expression that Factory.newInstance writes
            // with, so reader and writer agree; when there are no arguments or no key, the result
            // is false.
            return Boolean.valueOf(arguments != null ? arguments.getBoolean(XorUtil.xorStrings("", "").isEmpty() ? "1" : XorUtil.xorStrings("", ""), false) : false);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 5074, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The style is set during onCreate, before the dialog itself is built later in the
        // lifecycle, so the style applies to it.
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_common);
        // Two separate SoundPlayer instances each play one sound when the fragment is created.
        new SoundPlayer(IdiomApp.instance).playSound(R.raw.show_reward);
        new SoundPlayer(IdiomApp.instance).playSound(R.raw.withdraw_suc);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (PatchProxy.proxy(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 5075, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(dialogInterface, XorUtil.xorStrings("", ""));
        super.onDismiss(dialogInterface);
        // The callback runs on every dismissal, and only after the superclass has handled it.
        this.onDismissCallback.invoke();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 5076, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, XorUtil.xorStrings("", ""));
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside touches cannot dismiss the dialog, and any cancel listener
            // is cleared, so dismissal has to come from code.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // Each of the two nested blocks sits behind its own proxy check; when a patch handles one,
        // that entire block, including anything nested inside it, is skipped.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5077, new Class[0], Void.TYPE).isSupported) {
            ViewTouchUtils.installTouchBlocker(getBinding().tvBtn);
            TextView tvReward = getBinding().tvReward;
            // With an amount of 12345, the value passed to AmountFormatter.formatDouble is 123.45
            // when the flag is true (divided by 100) and 1.2345 when it is false (divided by
            // 10000).
            double d = (double) getAmount();
            // The flag can itself be patched; otherwise it comes from unitScaleLazy.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5072, new Class[0], Boolean.TYPE);
            // The boolean argument selects the divisor applied to the stored amount.
            tvReward.setText(AmountFormatter.formatDouble(d / ((double) ((proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : ((Boolean) this.unitScaleLazy.getValue()).booleanValue()) ? 100 : 10000))));
            // The name is read from the stored user each time the view is created.
            getBinding().tvName.setText(PreferManager.getUser().name);
            TextView tvBtn = getBinding().tvBtn;
            // The click handler receives both the button and this dialog.
            tvBtn.setOnClickListener(new OnClickHandler(tvBtn, this));
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5078, new Class[0], Void.TYPE).isSupported) {
                // The tip text is the formatted string resource with the app name filled in.
                getBinding().tvWh2.setText(ResourceUtils.formatString(R.string.withdraw_success_tips_txt, ResourceUtils.getString(R.string.app_name)));
                Animation loadAnimation = AnimationUtils.loadAnimation(IdiomApp.instance, R.anim.down_in_top);
                Animation loadAnimation2 = AnimationUtils.loadAnimation(IdiomApp.instance, R.anim.down_out_top);
                // Only the entrance animation is started here; the exit animation is just handed
                // to the listener along with the dialog.
                loadAnimation.setAnimationListener(new FadeListener(this, loadAnimation2));
                getBinding().clWithdrawSucTips.startAnimation(loadAnimation);
            }
        }
    }

    public final void setOnDismissCallback(Function0<Unit> function) {
        if (PatchProxy.proxy(new Object[]{function}, this, changeQuickRedirect, false, 5073, new Class[]{Function0.class}, Void.TYPE).isSupported) {
            return;
        }
        // The decoded string is evaluated but not used.
        XorUtil.xorStrings("", "");
        // Overwrites the current callback, so only the most recently set function runs on
        // dismissal.
        this.onDismissCallback = function;
    }

    public final long getAmount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5071, new Class[0], Long.TYPE);
        // Uses the patch result when one is supported; otherwise it takes the lazily read argument
        // and unboxes it through Number.
        return proxy.isSupported ? ((Long) proxy.result).longValue() : ((Number) this.amountLazy.getValue()).longValue();
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ViewContainer> getBindingInflater() {
        return WithdrawSuccessBindingInflater.INSTANCE;
    }

    public static final class Factory {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The amount and flag are stored in the argument bundle rather than in fields, so they are
         * kept when the system recreates the fragment from its saved arguments.
         */
        public final WithdrawSuccessDialog newInstance(long amount, boolean z) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(amount), new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5080, new Class[]{Long.TYPE, Boolean.TYPE}, WithdrawSuccessDialog.class);
            if (proxy.isSupported) {
                return (WithdrawSuccessDialog) proxy.result;
            }
            WithdrawSuccessDialog withdrawSuccessDialog = new WithdrawSuccessDialog();
            Bundle bundle = new Bundle();
            bundle.putLong(XorUtil.xorStrings("", ""), amount);
            // The argument keys are hidden strings, empty here: the second then takes its own key, so as not to overwrite the first.
            bundle.putBoolean(XorUtil.xorStrings("", "").isEmpty() ? "1" : XorUtil.xorStrings("", ""), z);
            withdrawSuccessDialog.setArguments(bundle);
            return withdrawSuccessDialog;
        }
    }
}

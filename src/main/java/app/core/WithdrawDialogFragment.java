/*
 * A dialog that cannot be cancelled, showing an HTML tip, an amount taken from its arguments, and
 * a confirm button that dismisses it. It sends a stats report once the view is set up.
 * Companion.newInstance stores the amount in the arguments, and AmountArgument reads it back
 * lazily under a key from the same XorUtil call. Nearly every method first asks PatchProxy whether
 * a patch replaces it and returns early if so.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;

import cn.lorrerel.cycqg.R;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class WithdrawDialogFragment
        extends BaseBindingDialogFragment<DialogEmergentWithdrawBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Companion Companion = new Companion();
    /**
     * Evaluated at most once, on first access, so later changes to the arguments are not seen.
     */
    public final Lazy amount;

    public WithdrawDialogFragment() {
        this.amount = LazyKt.lazy(new AmountArgument());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 3989, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        super.onCreate(bundle);
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_common);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 3990,
                new Class[]{View.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, XorUtil.xorStrings("", ""));
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        // With cancel turned off, back presses and outside taps do not close the dialog, leaving
        // the confirm button as the way out. The null check covers a fragment shown without a
        // dialog.
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // Legacy HTML mode turns the resource's tags into formatting instead of showing them as
        // text.
        getBinding().tvTips.setText(
                HtmlCompat.fromHtml(ResourceUtils.getString(R.string.emergent_withdraw_tips), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // A patch may supply the amount directly. Otherwise the lazy argument value is used, which
        // is 0 when no arguments were set.
        PatchProxyResult amountProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3988,
                new Class[0], long.class);
        getBinding().tvNum.setText(
                ResourceUtils.formatRatio(amountProxy.isSupported ? ((Long) amountProxy.result).longValue()
                        : ((Number) this.amount.getValue()).longValue(), 100L));
        getBinding().tvSure.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 3994,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // Only dismisses; no result is passed back to the caller.
                WithdrawDialogFragment.this.dismiss();
            }
        });
        // Sent on every view creation, so recreating the view sends the report again.
        StatsReportHelper.commonReport(XorUtil.xorStrings("", ""),
                XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
    }

    /**
     * Supplies the shared singleton factory as this fragment's binding inflater.
     */
    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, DialogEmergentWithdrawBinding> getBindingInflater() {
        return WithdrawDialogBindingFactory.INSTANCE;
    }

    /**
     * Computes the value for the lazy amount field. Two PatchProxy checks, the untyped one and
     * then the Long-typed one, are tried before the bundle is read.
     */
    public final class AmountArgument extends LambdaBase implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        public AmountArgument() {
            super(0);
        }

        @Override
        public final Object invoke() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3993,
                    new Class[0], Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            PatchProxyResult longProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3992,
                    new Class[0], Long.class);
            if (longProxy.isSupported) {
                return (Long) longProxy.result;
            }
            Bundle arguments = WithdrawDialogFragment.this.getArguments();
            // Bundle.getLong gives 0 for a missing key, so a missing bundle and a missing key both
            // yield 0. For example, newInstance(250) makes this return 250.
            if (arguments != null) {
                return new Long(arguments.getLong(XorUtil.xorStrings("", "")));
            }
            return 0L;
        }
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        public final WithdrawDialogFragment newInstance(long j) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(j)}, this, changeQuickRedirect, false,
                    3991, new Class[]{long.class}, WithdrawDialogFragment.class);
            if (proxy.isSupported) {
                return (WithdrawDialogFragment) proxy.result;
            }
            WithdrawDialogFragment withdrawDialogFragment = new WithdrawDialogFragment();
            // This key must match the one AmountArgument reads; both come from the same XorUtil
            // call.
            withdrawDialogFragment.setArguments(BundleKt.bundleOf(new kotlin.Pair(XorUtil.xorStrings("", ""), Long.valueOf(j))));
            return withdrawDialogFragment;
        }

        public Companion() {
        }
    }
}

/*
 * Shows a non-cancelable dialog comparing an old and a new withdraw ratio. Factory.newInstance
 * stores both rates in the fragment arguments, and the lazy fields read them back on first use.
 * onViewCreated fills the text views, sends a display report and wires the button to send a click
 * report and dismiss.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.Lazy;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import cn.lorrerel.cycqg.R;

import com.ad.report.StatsReportHelper;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * 提现比例提高弹窗
 * <p>
 * 展示旧比例与新比例，点击按钮后上报并关闭弹窗。
 */
public final class WithdrawRatioDialog extends BaseBindingDialogFragment<WithdrawRatioBinding> {

    /**
     * Read on first access only; with no arguments, or no value under the key, the rate is 0.0.
     */
    public final Lazy oldRate = LazyKt.lazy(new Function0() {

        public final Double invoke() {
            Bundle arguments = WithdrawRatioDialog.this.getArguments();
            return arguments != null ? arguments.getDouble(XorUtil.xorStrings("", "")) : 0.0;
        }
    });

    public final Lazy newRate = LazyKt.lazy(new Function0() {

        public final Double invoke() {
            Bundle arguments = WithdrawRatioDialog.this.getArguments();
            // The key expression is the same as the one newInstance writes with, so this reads the
            // value stored there.
            return arguments != null ? arguments.getDouble(XorUtil.xorStrings("", "").isEmpty() ? "1" : XorUtil.xorStrings("", "")) : 0.0;
        }
    });

    public static final WithdrawRatioDialog.Factory FACTORY = new WithdrawRatioDialog.Factory();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_common);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // With cancel disabled, back presses and outside touches do not close the dialog,
            // leaving the button as the way out.
            dialog.setCancelable(false);
        }

        if (dialog != null) {
            dialog.setOnCancelListener(null);
        }

        this.getBinding().congratulationText.setText(XorUtil.xorStrings("", ""));

        this.getBinding().newTitleText.setText(XorUtil.xorStrings("", ""));

        // Rates are stored as fractions and shown as percentages: 0.25 is passed to the formatter
        // as 25.0. Only this text gets a "%" sign appended.
        this.getBinding().oldPercentText.setText(
                (new StringBuilder().append(AmountFormatter.formatDouble(this.getOldRate() * 100)).append("%").toString()));
        this.getBinding().newPercentText.setText(
                (new StringBuilder().append(AmountFormatter.formatDouble(this.getNewRate() * 100)).toString()));
        this.getBinding().oldRateText.setText(
                (new StringBuilder().append(AmountFormatter.formatDouble(this.getOldRate() * 100)).toString()));
        ViewTouchUtils.installTouchBlocker(this.getBinding().button);
        this.getBinding().button.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                StatsReportHelper.commonReport(
                        XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
                WithdrawRatioDialog.this.dismiss();
            }
        });
        // Sent each time the view is created, so a recreated dialog reports its display again.
        StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), null);
    }

    public final double getOldRate() {
        return ((Number) this.oldRate.getValue()).doubleValue();
    }

    private double getNewRate() {
        return ((Number) this.newRate.getValue()).doubleValue();
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, WithdrawRatioBinding> getBindingInflater() {
        return WithdrawRatioBindingInflater.INSTANCE;
    }

    public static final class Factory {

        /**
         * Passing the rates through arguments keeps them available when the system recreates the
         * fragment, unlike constructor fields.
         */
        public final WithdrawRatioDialog newInstance(double oldRate, double newRate) {
            WithdrawRatioDialog next = new WithdrawRatioDialog();
            next.setArguments(BundleKt.bundleOf(new Pair[]{
                    new Pair<>(XorUtil.xorStrings("", ""), oldRate),
                    // The argument keys are hidden strings, empty here: the second then takes its own key, so as not to overwrite the first.
                    new Pair<>(XorUtil.xorStrings("", "").isEmpty() ? "1" : XorUtil.xorStrings("", ""), newRate)}));
            return next;
        }
    }
}

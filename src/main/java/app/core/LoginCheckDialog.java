/*
 * Shows a login-check dialog that cannot be dismissed with back. Its title mixes content text with
 * two clickable policy links. onViewCreated makes the dialog non-cancelable, guards the cancel and
 * OK buttons against stray touches, and attaches click listeners that hold this fragment. It then
 * builds the spanned title and sends one stats report. okAction and titleAction start out as
 * shared functions that return Unit, and callers can replace them.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lorrerel.cycqg.R;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LoginCheckDialog extends BaseBindingDialogFragment<LoginCheckBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Companion COMPANION = new Companion();
    /**
     * The default returns Unit unless patched. Any real action has to be assigned before the
     * button is pressed.
     */
    public Function0<Unit> okAction = FirstDefaultAction.INSTANCE;
    public Function0<Unit> titleAction = SecondDefaultAction.INSTANCE;

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, LoginCheckBinding> getBindingInflater() {
        return LoginCheckBindingInflater.INSTANCE;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // A supported patch replaces the entire view setup, including the superclass call.
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5111, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, XorUtil.xorStrings("", ""));
        super.onViewCreated(view, savedInstanceState);
        /** 设置 Dialog 返回键时不关闭页面 */
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // A second patch check covers only the button, title and report setup. The non-cancelable
        // settings above have already been applied by then.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5112, new Class[0], Void.TYPE).isSupported) {
            ViewTouchUtils.installTouchBlocker(getBinding().tvCancel);
            ViewTouchUtils.installTouchBlocker(getBinding().tvOk);
            TextView tvCancel = getBinding().tvCancel;
            tvCancel.setOnClickListener(new DebounceClickListener(tvCancel, this));
            TextView tvOk = getBinding().tvOk;
            tvOk.setOnClickListener(new ConfirmClickListener(tvOk, this));
            TextView tvTitle = getBinding().tvTitle;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(ResourceUtils.getString(R.string.login_check_content));
            spannableStringBuilder.append("\n\n");
            HostSpan hostSpan = new HostSpan(this);
            // The start offset is read before appending, so the span covers exactly the privacy
            // string. INCLUSIVE_EXCLUSIVE adds text typed at the span's start to the span, but not
            // text typed at its end.
            int privacyStart = spannableStringBuilder.length();
            spannableStringBuilder.append(ResourceUtils.getString(R.string.login_rules_privacy));
            spannableStringBuilder.setSpan(hostSpan, privacyStart, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            PrivacySpan privacySpan = new PrivacySpan(this);
            // The same pattern applies here: PrivacySpan covers only the agreement string appended
            // after this offset.
            int agreementStart = spannableStringBuilder.length();
            spannableStringBuilder.append(ResourceUtils.getString(R.string.login_rules_agreement));
            spannableStringBuilder.setSpan(privacySpan, agreementStart, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(new SpannedString(spannableStringBuilder));
            // Without LinkMovementMethod, taps never reach the clickable spans.
            getBinding().tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
            // The long click is consumed so that it does not start text selection. The transparent
            // highlight hides the tint that appears when a link is tapped.
            getBinding().tvTitle.setOnLongClickListener(ConsumeLongClickListener.INSTANCE);
            getBinding().tvTitle.setHighlightColor(Color.TRANSPARENT);
            StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), null);
        }
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;
    }
}

/*
 * Shows the privacy consent dialog, built from a DialogCheckBinding supplied by
 * CheckDialogBindingInflater.INSTANCE. When its view is created, it blocks cancellation, clears
 * the window background and increments the launch count in AppPrefs. It also wires the approve and
 * decline buttons: each records its choice in AppPrefs, dismisses the dialog and then calls the
 * matching optional listener. Finally it colours the user agreement and privacy policy labels
 * inside the content text blue and makes them clickable; each tap counts the click and opens a
 * WebDialogFragment on that label's URL.
 */
package app.core;

import kotlin.Unit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import cn.lorrerel.cycqg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * 隐私政策对话框
 */
public final class PrivacyDialog extends BaseBindingDialogFragment<DialogCheckBinding> {

    /** 静态伴生对象 */
    public static final PrivacyDialog.Companion Companion = new PrivacyDialog.Companion();
    public static ChangeQuickRedirect changeQuickRedirect;
    /** 同意监听器 */
    public Function1<? super PrivacyDialog, Unit> onAgreeListener;
    /** 不同意监听器 */
    public Function1<? super PrivacyDialog, Unit> onDisagreeListener;

    /**
     * 视图创建后调用
     * <p>
     * 初始化 UI 组件和事件监听
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // A redirect that supports this method replaces the whole setup below, including the
        // launch-count increment.
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5377, new Class[]{View.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        WindowSetup.initWindow(this);

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // With cancelable false, neither the back key nor a touch outside the dialog dismisses
            // it, so the user must press one of the two buttons.
            dialog.setCancelable(false);
        }

        // getDialog is read again before each step and each step is skipped when it returns null.
        dialog = this.getDialog();
        if (dialog != null) {
            dialog.setOnCancelListener(PrivacyCancelListener.INSTANCE);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // Colour 0 is fully transparent, so only the inflated layout is visible and
                    // not the window's default background.
                    decorView.setBackgroundColor(0);
                }
            }
        }

        AppPrefs prefs = AppPrefs.getInstance();
        // Incremented each time this view is created, so a recreated view counts again.
        prefs.setLaunchCount(prefs.getLaunchCount() + 1);

        this.getBinding().welcomeBtnApprove.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onClick(View it) {
                if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 5380, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // The agreement flag and record are written before dismiss, so they are already
                // stored when onAgreeListener runs.
                AppPrefs.getInstance().setPrivacyAgreed(true);
                AppPrefs.getInstance().recordAgreement();
                AppPrefs clickPrefs = AppPrefs.getInstance();
                clickPrefs.setAgreeCount(clickPrefs.getAgreeCount() + 1);
                PrivacyDialog.this.dismiss();
                // The listener is read at click time, so assigning it after the dialog is shown
                // still takes effect; null simply skips it.
                Function1 listener = PrivacyDialog.this.onAgreeListener;
                if (listener != null) {
                    listener.invoke(PrivacyDialog.this);
                }

            }
        });
        this.getBinding().welcomeBtnNotApprove.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onClick(View it) {
                if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 5381, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                AppPrefs clickPrefs = AppPrefs.getInstance();
                clickPrefs.setDisagreeCount(clickPrefs.getDisagreeCount() + 1);
                PrivacyDialog.this.dismiss();
                // Same order as approve: count, dismiss, then the optional onDisagreeListener.
                Function1 listener = PrivacyDialog.this.onDisagreeListener;
                if (listener != null) {
                    listener.invoke(PrivacyDialog.this);
                }

            }
        });
        // 为协议与隐私政策文字着色并设置点击跳转
        SpannableString spannable = new SpannableString(this.getResources().getString(R.string.privacy_dialog_content));
        String text = spannable.toString();
        Context agreementContext = this.getContext();
        String agreementLabel = agreementContext.getString(R.string.user_agreement_label);
        Context policyContext = this.getContext();
        String policyLabel = policyContext.getString(R.string.privacy_policy_label);
        // indexOf finds the first case-sensitive match. If a label is absent, start is -1. For
        // example, a 4-character label that is not found gives start -1 and end 3, and setSpan
        // then throws IndexOutOfBoundsException.
        int agreementStart = StringsKt.indexOf(text, agreementLabel, 0, false);
        int agreementEnd = agreementLabel.length() + agreementStart;
        int policyStart = StringsKt.indexOf(text, policyLabel, 0, false);
        int policyEnd = policyLabel.length() + policyStart;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the coloured range.
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE), agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE), policyStart, policyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This early setText shows the coloured text; the final call below installs the version
        // that also carries the clickable spans.
        this.getBinding().welcomePrivacyText.setText(spannable);
        ClickableSpan span = new ClickableSpan() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onClick(View widget) {
                if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 5382, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                AppPrefs clickPrefs = AppPrefs.getInstance();
                clickPrefs.setUserAgreementClicks(clickPrefs.getUserAgreementClicks() + 1);
                AppPrefs.getInstance().recordUserAgreementView();
                // The web dialog is only shown while this fragment is attached to an activity.
                if (PrivacyDialog.this.getActivity() != null) {
                    WebDialogFragment infoDialog = WebDialogFragment.Companion.newInstance(XorUtil.xorStrings("", ""), ResourceUtils.getString(R.string.user_agreement_url));
                    // Using the child fragment manager ties the web dialog's lifetime to this
                    // dialog.
                    FragmentManager fragmentManager = PrivacyDialog.this.getChildFragmentManager();
                    // The current time in milliseconds serves as the fragment tag, so clicks in
                    // different milliseconds get distinct tags.
                    infoDialog.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
                }

            }

            @Override
            public final void updateDrawState(TextPaint ds) {
                if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 5383, new Class[]{TextPaint.class}, void.class).isSupported) {
                    return;
                }
                // The default underline is turned off, so the blue colour alone marks the link.
                ds.setUnderlineText(false);
            }
        };
        spannable.setSpan(span, agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span = new ClickableSpan() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onClick(View widget) {
                if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 5384, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                AppPrefs clickPrefs = AppPrefs.getInstance();
                clickPrefs.setPrivacyPolicyClicks(clickPrefs.getPrivacyPolicyClicks() + 1);
                AppPrefs.getInstance().recordPrivacyPolicyView();
                if (PrivacyDialog.this.getActivity() != null) {
                    WebDialogFragment infoDialog = WebDialogFragment.Companion.newInstance(XorUtil.xorStrings("", ""), ResourceUtils.getString(R.string.privacy_policy_url));
                    FragmentManager fragmentManager = PrivacyDialog.this.getChildFragmentManager();
                    infoDialog.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
                }

            }

            @Override
            public final void updateDrawState(TextPaint ds) {
                if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 5385, new Class[]{TextPaint.class}, void.class).isSupported) {
                    return;
                }
                ds.setUnderlineText(false);
            }
        };
        spannable.setSpan(span, policyStart, policyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the labels
        // would not respond.
        this.getBinding().welcomePrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
        this.getBinding().welcomePrivacyText.setText(spannable);
        // A transparent highlight hides the coloured flash that LinkMovementMethod draws over a
        // tapped span.
        this.getBinding().welcomePrivacyText.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, DialogCheckBinding> getBindingInflater() {
        // Always the shared inflater, so every PrivacyDialog inflates the same dialog_check
        // layout.
        return CheckDialogBindingInflater.INSTANCE;
    }

    /**
     * 静态伴生对象
     */
    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;
    }
}

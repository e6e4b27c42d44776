/*
 * Click listener for a text view in a dialog. After the Robust patch check and the debounce, it
 * builds a web dialog and shows it as a child of the owning fragment.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 防抖点击：300ms 内的重复点击被忽略（Checkable 视图除外），点击后弹出对话框。
 */
public final class UserAgreementClickListener implements View.OnClickListener {
    public final View view;
    public final DialogController fragment;

    public static ChangeQuickRedirect changeQuickRedirect;


    @Override
    public final void onClick(View view) {
        // When a Robust patch handles this method, it returns before any of the click logic runs.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4985, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        View view2 = this.view;
        // The last click time is kept per view through ViewUtils and is read from the stored view,
        // not the argument. A tap 200 ms after the previous one is dropped, and one 301 ms after
        // it passes.
        if (currentTimeMillis - ViewUtils.getLastClickTime(view2) > 300 || (view2 instanceof Checkable)) {
            // The time is recorded before the dialog is shown, so a second quick tap during the
            // show is already debounced.
            ViewUtils.setLastClickTime(view2, currentTimeMillis);
            WebDialogFragment newInstance = WebDialogFactory.Companion.newInstance(XorUtil.xorStrings("", ""), ResourceUtils.getString(2131821027));
            // The child fragment manager ties the dialog to the fragment's lifetime rather than
            // the activity's.
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, XorUtil.xorStrings("", ""));
            // The tag is the current time in milliseconds, so each show gets its own tag.
            newInstance.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
        }
    }

    public UserAgreementClickListener(TextView textView, DialogController bottomDialogFragment) {
        this.view = textView;
        this.fragment = bottomDialogFragment;
    }
}

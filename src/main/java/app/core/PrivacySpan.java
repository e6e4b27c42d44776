/*
 * Clickable text span hosted by a LoginCheckDialog: clicking opens a WebDialogFragment in that
 * dialog's child fragment manager, and drawing applies a fixed size and color.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.lorrerel.cycqg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 可点击的文字片段，点击后弹出对话框
 */
public final class PrivacySpan extends ClickableSpan {

    /**
     * Checked by both overrides; a supported PatchProxy result makes them return before their own
     * logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 视图容器
     */
    public final LoginCheckDialog fragment;

    @Override
    public final void onClick(View widget) {
        if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 5118, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(widget, XorUtil.xorStrings("", ""));
        // newInstance receives an XorUtil string and a resource string looked up by numeric id.
        final WebDialogFragment dialog = WebDialogFragment.Companion.newInstance(XorUtil.xorStrings("", ""),
                ResourceUtils.getString(2131821027));
        // Current time in milliseconds serves as the fragment tag, so repeated clicks show dialogs
        // under distinct tags.
        final String string = String.valueOf(System.currentTimeMillis());
        // Using the host's child fragment manager ties the web dialog's lifecycle to the
        // LoginCheckDialog, which must already be attached or getChildFragmentManager throws.
        final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        NullChecks.checkNotNullExpressionValue(childFragmentManager, XorUtil.xorStrings("", ""));
        dialog.show(childFragmentManager, string);
    }

    public PrivacySpan(final LoginCheckDialog mustChatCursor) {
        super();
        this.fragment = mustChatCursor;
    }

    @Override
    public final void updateDrawState(final TextPaint ds) {
        if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 5119, new Class[]{TextPaint.class},
                Void.TYPE).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(ds, XorUtil.xorStrings("", ""));
        // 设置指定的字体大小
        ds.setTextSize(ResourceUtils.getDimenPixels(R.dimen.sp_20));
        // super.updateDrawState is not called, so ClickableSpan's default link color and underline
        // are not applied; only this size and color are set.
        ds.setColor(ResourceUtils.getColor(2131100010));
    }
}

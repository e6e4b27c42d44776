/*
 * Span for text inside a LoginCheckDialog. A click shows a WebDialogFragment, built from a string
 * resource, as a child of that dialog. Drawing sets the span's text size and accent colour. Both
 * methods first ask the patch proxy, and when it reports the call handled, the local body is
 * skipped.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.lorrerel.cycqg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HostSpan extends ClickableSpan {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final LoginCheckDialog host;

    public HostSpan(LoginCheckDialog userAgreeDialog) {
        this.host = userAgreeDialog;
    }

    @Override
    public final void onClick(View widget) {
        if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 5116, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(widget, XorUtil.xorStrings("", ""));
        WebDialogFragment webDialogFragment = WebDialogFragment.Companion.newInstance(XorUtil.xorStrings("", ""),
                ResourceUtils.getString(2131820949));
        FragmentManager childFragmentManager = this.host.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, XorUtil.xorStrings("", ""));
        // The current time in milliseconds serves as the fragment tag, so repeated clicks usually
        // add dialogs under different tags.
        webDialogFragment.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 5117, new Class[]{TextPaint.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(ds, XorUtil.xorStrings("", ""));
        // super.updateDrawState is not called, so ClickableSpan's default underline and link
        // colour are not applied. Only the size and colour set here take effect.
        ds.setTextSize(ResourceUtils.getDimenPixels(R.dimen.sp_20));
        ds.setColor(ResourceUtils.getColor(R.color.colorAccent));
    }
}

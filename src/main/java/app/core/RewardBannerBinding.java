/*
 * View binding holding a banner's root FrameLayout with its border view and radius text view, all
 * supplied by the constructor. getRoot normally returns that root frame, but a loaded Robust patch
 * can take over the call.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.jaldeto.rewardmore.view.BorderColorView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class RewardBannerBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final BorderColorView borderView;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RadiusTextView textView;

    public RewardBannerBinding(@NonNull FrameLayout rootView, @NonNull BorderColorView borderView, @NonNull RadiusTextView textView) {
        this.rootView = rootView;
        this.borderView = borderView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3873, new Class[0], View.class);
        // When PatchProxy reports the call supported, the patch's result, cast to View, replaces
        // rootView as the returned root.
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return this.rootView;
    }
}

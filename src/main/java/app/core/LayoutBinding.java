/*
 * Holds direct references to the views of one inflated layout, including a nested LoadingBinding,
 * so callers reach them without lookups. getRoot returns the outer ConstraintLayout unless a
 * PatchProxy patch supplies another View.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class LayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout leftPanel;
    /**
     * This is a nested binding object, not a View, and its views are reached through it.
     */
    @NonNull
    public final LoadingBinding adSlotView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout rightPanel;

    /**
     * The arguments come in a different order from the fields. rightPanel is fifth, ahead of
     * adSlotView, so callers must follow this parameter order.
     */
    public LayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel, @NonNull LoadingBinding adSlotView, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.adSlotView = adSlotView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Patch slot 3681 is checked first, and the stored root view comes back only when that
        // slot is unsupported.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3681, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return this.rootView;
    }
}

/*
 * Tab indicator motion that fades instead of sliding. During the first half of a swipe the
 * indicator stays on the start tab; from offset 0.5 on, it moves to the end tab.
 */
package app.core;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class TabAlphaIndicator extends TabIndicatorInterpolator {
    @Override // com.google.android.material.tabs.TabIndicatorInterpolator
    public final void updateIndicatorForOffset(TabLayout tabLayout, View startTab, View endTab, float offset, @NonNull Drawable drawable) {
        View tab = offset < 0.5f ? startTab : endTab;
        RectF bounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, tab);
        // fade out over the first half of the offset, fade in over the second
        float alpha = offset < 0.5f ? Interpolators.clampedLerp(1.0f, 0.0f, 0.0f, 0.5f, offset) : Interpolators.clampedLerp(0.0f, 1.0f, 0.5f, 1.0f, offset);
        // Only left and right take the tab's bounds; top and bottom keep the drawable's current
        // values. Alpha times 255 is truncated, so full opacity gives 255.
        drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
        drawable.setAlpha((int) (alpha * 255.0f));
    }
}

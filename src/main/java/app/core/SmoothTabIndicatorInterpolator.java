/*
 * Moves a tab indicator between two tabs during a swipe by easing its left and right edges with
 * different quarter-wave curves, keeping its top and bottom unchanged.
 */
package app.core;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import app.core.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class SmoothTabIndicatorInterpolator extends TabIndicatorInterpolator {

    // The leading edge eases out and the trailing edge eases in, depending on the swipe direction.
    @Override
    public void updateIndicatorForOffset(TabLayout tabLayout, View startView, View endView, float offset, @NonNull Drawable tabIndicator) {
        RectF left = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startView);
        RectF right = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endView);

        float minProgress;
        float maxProgress;
        // Comparing left positions gives the swipe direction. Both curves are 0 at offset 0 and 1
        // at offset 1, so the indicator starts and ends on whole tabs. At offset 0.5 the sine side
        // has gone about 0.707 of its way and the 1 − cos side about 0.293.
        if (left.left < right.left) {
            minProgress = (float) (1.0 - Math.cos(offset * Math.PI / 2.0));
            maxProgress = (float) Math.sin(offset * Math.PI / 2.0);
        } else {
            minProgress = (float) Math.sin(offset * Math.PI / 2.0);
            maxProgress = (float) (1.0 - Math.cos(offset * Math.PI / 2.0));
        }

        tabIndicator.setBounds(Interpolators.lerpInt((int) left.left, (int) right.left, minProgress),
                tabIndicator.getBounds().top,
                Interpolators.lerpInt((int) left.right, (int) right.right, maxProgress),
                tabIndicator.getBounds().bottom);
    }
}

/*
 * Forwards the start of a bottom app bar animation to the bar's own animator listener, then moves
 * the floating action button horizontally to the offset the bar computes. The only state is the
 * bar passed in at construction.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomBarAnimListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.bar;

        // The bar's listener is told about the start before the button is repositioned.
        bottomAppBar.animatorListener.onAnimationStart(animator);
        FloatingActionButton fab = bottomAppBar.getFab();
        // When no button is attached there is nothing to reposition, and only the forwarding
        // happens.
        if (fab != null) {
            fab.setTranslationX(BottomAppBar.getFabTranslationX(bottomAppBar));
        }
    }

    public BottomBarAnimListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }
}

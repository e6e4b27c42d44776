/*
 * Makes the delegate's end icon visible as soon as its animation starts, so the icon is shown for
 * the whole animation and not only at its end.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndIconAnimListener extends AnimatorListenerAdapter {
    public final EndIconDelegate owner;

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.textInputLayout.setEndIconVisible(true);
    }

    public EndIconAnimListener(EndIconDelegate delegate) {
        this.owner = delegate;
    }
}

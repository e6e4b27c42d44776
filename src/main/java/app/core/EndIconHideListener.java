/*
 * An animator listener that hides the end icon of the delegate's TextInputLayout when an animation
 * ends.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 在动画结束时隐藏结束区域操作图标。
 */
public final class EndIconHideListener extends AnimatorListenerAdapter {
@Override
                    public final void onAnimationEnd(
                            Animator animator) {
                        // This runs on the end callback, after the animation has completed or been
                        // cancelled, so the icon stays visible while the animation plays.
                        layout.textInputLayout.setEndIconVisible(false);
                    }

    public final EndIconDelegate layout;


    public EndIconHideListener(
            EndIconDelegate delegate) {
        super();
        this.layout = delegate;
    }


}

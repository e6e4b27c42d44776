/*
 * Makes a view fade in while sliding from the left, by adding two animators to the inherited set
 * so they play together.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class FadeSlideTransition extends AnimationBase {
    @Override
    public final void animate(View view) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        // The start offset uses integer division of the width. A width of 400 starts at -100, and
        // a width of 0, as before layout, gives no slide.
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view, "translationX", -(view.getWidth() / 4), 0.0f);
        AnimatorSet animatorSet = this.animatorSet;
        Animator[] animatorArr = new Animator[2];
        animatorArr[0] = ofFloat;
        animatorArr[1] = ofFloat2;
        // Only the animators are registered here; this method does not start the set.
        animatorSet.playTogether(animatorArr);
    }
}

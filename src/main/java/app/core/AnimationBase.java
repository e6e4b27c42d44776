package app.core;

import android.animation.AnimatorSet;
import android.view.View;

/** Base of the view animators: each adds its animators for the target to {@link #animatorSet}. */
public abstract class AnimationBase {
    public final AnimatorSet animatorSet = new AnimatorSet();

    public abstract void animate(View target);
}

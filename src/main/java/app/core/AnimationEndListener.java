/*
 * Bridges an Animator's end event to an AnimatedVectorHost: when the animation ends, the host is
 * told to finish, and then its optional AnimationCallback is notified with the host's drawable.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimatedVectorHost target;

    public AnimationEndListener(AnimatedVectorHost animatedVectorHost) {
        this.target = animatedVectorHost;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        AnimatedVectorHost animatedVectorHost = this.target;
        // Runs before the callback, so the host is already finished when a listener sees the end.
        animatedVectorHost.finishAnimation();
        Animatable2Compat.AnimationCallback animationCallback = animatedVectorHost.animationCallback;
        if (animationCallback != null) {
            animationCallback.onAnimationEnd(animatedVectorHost.drawable);
        }
    }
}

/*
 * Makes an AnimatorSet last as long as its longest child by adding a no-op animator whose duration
 * is the largest start delay plus duration among the children.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AnimatorSetHelper {
    /**
     * Mutates the passed list: the padding animator is inserted at index 0 before playTogether, so
     * the caller's list has one extra element afterwards.
     */
    public static void addDurationPadding(@NonNull AnimatorSet animatorSet, @NonNull ArrayList<Animator> animators) {
        int size = animators.size();
        long duration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = animators.get(i);
            // Example: children with delay 100 ms and duration 300 ms, and with delay 0 and
            // duration 350 ms, give 400 ms of padding; an empty list gives 0.
            duration = Math.max(duration, animator.getStartDelay() + animator.getDuration());
        }
        ValueAnimator durationPaddingAnimator = ValueAnimator.ofInt(0, 0);
        durationPaddingAnimator.setDuration(duration);
        animators.add(0, durationPaddingAnimator);
        animatorSet.playTogether(animators);
    }
}

/*
 * When an AnswerStreakView's animator finishes, hides the view and clears its animator field. The
 * identity check ignores the end of an older animator that was already replaced, so a newer run is
 * not cut off.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.drabelix.question.view.AnswerStreakView;

public final class StreakAnimatorListener extends AnimatorListenerAdapter {

    public final AnswerStreakView streakView;

    public StreakAnimatorListener(AnswerStreakView streakView) {
        this.streakView = streakView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.streakView.animator == animation) {
            this.streakView.animator = null;
            // 8 is View.GONE, so the view also gives up its layout space.
            this.streakView.setVisibility(8);
        }
    }
}

/*
 * Maps an elapsed-milliseconds animated value to the streak view's scale, translation and alpha on
 * every frame. The sequence is an eased fly-in from the start offset to rest, a hold, and then a
 * rise with fade-out. The start offsets come from StreakPreDrawListener, which creates this
 * updater.
 */
package app.core;

import android.animation.ValueAnimator;

import com.drabelix.question.view.AnswerStreakView;

public final class StreakAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final float startTranslationX;
    public final float startTranslationY;

    public final AnswerStreakView streakView;

    public StreakAnimatorUpdater(AnswerStreakView streakView, float startTranslationX2, float startTranslationY2) {
        this.streakView = streakView;
        this.startTranslationX = startTranslationX2;
        this.startTranslationY = startTranslationY2;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        AnswerStreakView answerStreakView = this.streakView;
        // The animated value is a time in ms from 0 to 3320, not a fraction.
        float elapsed = (Float) animation.getAnimatedValue();
        // 500 ms fly-in, 2500 ms hold, then a 320 ms rise and fade-out
        float enterProgress = Math.max(0.0f, Math.min(1.0f, elapsed / 500.0f));
        float eased = answerStreakView.interpolator.getInterpolation(enterProgress);
        float exitProgress = Math.max(0.0f, Math.min(1.0f, (elapsed - 500.0f - 2500.0f) / 320.0f));
        // Scale grows from 0.3 to 1.0 with eased progress; for example, eased 0.5 gives 0.65.
        float scale = 0.7f * eased + 0.3f;
        answerStreakView.setScaleX(scale);
        answerStreakView.setScaleY(scale);
        float remaining = 1.0f - eased;
        // Translation shrinks to zero as eased progress reaches 1, which leaves the view at its
        // laid-out position.
        answerStreakView.setTranslationX(this.startTranslationX * remaining);
        // In the exit phase the view rises by 26 dp times exitProgress; at elapsed 3160,
        // exitProgress is 0.5, so the view is 13 dp up.
        answerStreakView.setTranslationY(this.startTranslationY * remaining - answerStreakView.density * 26.0f * exitProgress);
        // Alpha uses the raw fly-in progress and reaches full in the first 30%, or 150 ms, then is
        // multiplied by 1 - exitProgress; at elapsed 75 ms alpha is 0.5.
        answerStreakView.setAlpha((1.0f - exitProgress) * Math.max(0.0f, Math.min(1.0f, enterProgress / 0.3f)));
    }
}

/*
 * Runs on the streak view's next pre-draw. It removes the view's stored pre-draw listener, then
 * computes start offsets that place the view's center near a target point in window coordinates.
 * It then resets scale, alpha and visibility and starts a 3320 ms linear animator, which
 * StreakAnimatorUpdater drives and StreakAnimatorListener ends. The animator is stored on the view
 * so the end listener can tell whether it is still the current one.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import com.drabelix.question.view.AnswerStreakView;

public final class StreakPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final float targetX;
    public final float targetY;

    public final AnswerStreakView streakView;

    public StreakPreDrawListener(AnswerStreakView streakView, float targetX2, float targetY2) {
        this.streakView = streakView;
        this.targetX = targetX2;
        this.targetY = targetY2;
    }

    @Override
    public boolean onPreDraw() {
        // The stored listener is removed so later frames do not repeat the setup; the isAlive
        // check matters because removing a listener from a dead ViewTreeObserver throws.
        if (this.streakView.preDrawListener != null) {
            ViewTreeObserver observer = this.streakView.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this.streakView.preDrawListener);
            }
            this.streakView.preDrawListener = null;
        }
        // The view is read at pre-draw time, after layout, so its width, height and window
        // position are already measured.
        int[] location = new int[2];
        this.streakView.getLocationInWindow(location);
        this.streakView.setPivotX(((float) this.streakView.getWidth()) / 2.0f);
        this.streakView.setPivotY(((float) this.streakView.getHeight()) / 2.0f);
        // The X offset moves the view's center onto targetX; for example, targetX 300, left 100
        // and width 80 give 300 - 100 - 40 = 160.
        float startTranslationX = (this.targetX - ((float) location[0])) - (((float) this.streakView.getWidth()) / 2.0f);
        // The Y offset centers the view like X and then lifts it by 8 dp plus 0.15 of its height,
        // so that at the 0.3 start scale the view's bottom edge sits 8 dp above targetY.
        float startTranslationY = ((((this.targetY - (this.streakView.density * 8.0f)) - ((((float) this.streakView.getHeight()) * 0.3f) / 2.0f)) - ((float) location[1])) - (((float) this.streakView.getHeight()) / 2.0f));
        this.streakView.setTranslationX(startTranslationX);
        this.streakView.setTranslationY(startTranslationY);
        this.streakView.setScaleX(0.3f);
        this.streakView.setScaleY(0.3f);
        this.streakView.setAlpha(0.0f);
        // 0 is View.VISIBLE; alpha 0 matches the updater's alpha at elapsed 0, so the view appears
        // without a flash.
        this.streakView.setVisibility(0);
        // Values run from 0 to 3320 over 3320 ms with a linear interpolator, so the animated value
        // equals elapsed ms: 500 ms fly-in, 2500 ms hold and 320 ms exit.
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, 3320.0f});
        // Stored before start so that the end listener's identity check matches this run.
        this.streakView.animator = animator;
        animator.setDuration(3320L);
        animator.setInterpolator(new LinearInterpolator());
        StreakAnimatorUpdater updater = new StreakAnimatorUpdater(this.streakView, startTranslationX, startTranslationY);
        StreakAnimatorListener listener = new StreakAnimatorListener(this.streakView);
        animator.addUpdateListener(updater);
        animator.addListener(listener);
        animator.start();
        // Returning true lets the current frame draw.
        return true;
    }
}

package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.jaldeto.rewardmore.ui.LaunchActivity;

/** End of the splash progress: the splash's wait is over, its handler moves on to the next screen. */
public final class AnimatorListener extends AnimatorListenerAdapter {
    public final LaunchActivity activity;

    public AnimatorListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.handler.sendEmptyMessage(10002);
    }
}

/*
 * Applies each animation frame's value to a view as its uniform scale on both axes, driving the
 * heartbeat pulse.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

import com.jaldeto.rewardmore.utils.HeartBeatAnimatorUtils;

/** One frame of the heartbeat: the view takes the animator's scale. */
public final class HeartBeatUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final HeartBeatAnimatorUtils utils;
    public final View view;

    public HeartBeatUpdateListener(HeartBeatAnimatorUtils utils, View view) {
        this.utils = utils;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator, such as one from ValueAnimator.ofFloat; other
        // value types throw ClassCastException.
        float scale = (Float) animation.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}

/*
 * Wraps a list of point keyframes as a Lottie animatable value. getKeyframes returns the list as
 * given, isStatic tells Lottie it need not animate, and createAnimation builds a
 * PathKeyframeAnimation over the same list.
 */
package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Point keyframes animated by Lottie's PathKeyframeAnimation. */
public final class WrongStrategy implements AnimatableValue<PointF, PointF> {
    public final List<Keyframe<PointF>> keyframes;

    public WrongStrategy(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public final boolean isStatic() {
        // Static only when there is a single keyframe that is itself static; an empty list gives
        // false, and two equal keyframes still count as animated.
        return this.keyframes.size() == 1 && this.keyframes.get(0).isStatic();
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new PathKeyframeAnimation(this.keyframes);
    }
}

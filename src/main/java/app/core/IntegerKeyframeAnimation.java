/*
 * Animates integer values between keyframes and returns them boxed through getValue.
 */
package app.core;

import java.util.List;

public final class IntegerKeyframeAnimation extends BaseKeyframeAnimation {
    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return Integer.valueOf(interpolateValue(keyframe, f));
    }

    public IntegerKeyframeAnimation(List list) {
        super(list);
    }

    /**
     * Both the start and the end value are required, or IllegalStateException is thrown. A set
     * valueCallback may supply the value from the start and end values. The value is interpolated
     * only when that callback returns null or none is set.
     */
    public final int interpolateValue(Keyframe<Integer> keyframe, float f) {
        int clamp;
        Object obj = keyframe.startValue;
        if (obj != null && keyframe.endValue != null) {
            int intValue = ((Integer) obj).intValue();
            int intValue2 = keyframe.endValue.intValue();
            KeyframeValueCallback<Integer> valueholder3 = this.valueCallback;
            if (valueholder3 != null) {
                keyframe.startFrame.floatValue();
                getCurrentProgress();
                Integer num = (Integer) valueholder3.update(Integer.valueOf(intValue), Integer.valueOf(intValue2));
                if (num != null) {
                    clamp = num.intValue();
                    return clamp;
                }
            }
            // Progress is first limited to 0..1 by MathUtils.clamp, so a progress of 1.3 is
            // interpolated as 1.0 instead of overshooting.
            clamp = CloseableHelper.lerp(MathUtils.clamp(f, 0.0f, 1.0f), intValue, intValue2);
            return clamp;
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}

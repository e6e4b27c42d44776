/*
 * Produces float values for a keyframe animation: getValue boxes the result, and getCurrentValue
 * reads the current keyframe and its progress, both through interpolateValue. That method needs
 * both keyframe values. An installed value callback may supply the result when it returns
 * non-null; otherwise the start and end values are unboxed into per-keyframe caches and passed
 * with the progress to MiscUtils.interpolate.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public final class FloatKeyframeAnimator extends BaseKeyframeAnimation {
    public FloatKeyframeAnimator(List<Keyframe<Float>> list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return Float.valueOf(interpolateValue(keyframe, f));
    }

    public final float getCurrentValue() {
        return interpolateValue(getCurrentKeyframe(), getCurrentKeyframeProgress());
    }

    public final float interpolateValue(Keyframe<Float> keyframe, float f) {
        // A keyframe lacking either value cannot be interpolated, so this fails at once instead of
        // failing later when a null Float is unboxed.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        LottieValueCallback<Float> lottieValueCallback = this.valueCallback;
        Object startValue = keyframe.startValue;
        if (lottieValueCallback != null) {
            // Reads kept for their side effects; the values are not used.
            keyframe.endFrame.floatValue();
            Object endValue = keyframe.endValue;
            getLinearCurrentKeyframeProgress();
            Float f2 = (Float) lottieValueCallback.resolveValue(startValue, endValue);
            if (f2 != null) {
                return f2.floatValue();
            }
        }
        // The cache is filled only while it still equals this constant, so a keyframe's start
        // value is unboxed once and reused on later frames; the end value below follows the same
        // rule.
        if (keyframe.cachedStartValue == -3987645.8f) {
            keyframe.cachedStartValue = ((Float) startValue).floatValue();
        }
        float f3 = keyframe.cachedStartValue;
        if (keyframe.cachedEndValue == -3987645.8f) {
            keyframe.cachedEndValue = ((Float) keyframe.endValue).floatValue();
        }
        float endValueFloat = keyframe.cachedEndValue;
        PointF point = PointUtils.tempPoint;
        return MiscUtils.interpolate(endValueFloat, f3, f, f3);
    }
}

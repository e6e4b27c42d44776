/*
 * Animator evaluator that interpolates linearly between two Float values and snaps results below
 * 0.1 to zero. For example, from 0 to 1 at fraction 0.05 it yields 0.05, which is returned as 0.
 */
package app.core;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class FloatTypeEvaluator implements TypeEvaluator {
    public final FloatEvaluator evaluator = new FloatEvaluator();

    @Override
    public final Object evaluate(float startValue, Object fromAlpha, Object toAlpha) {
        Float numberTypeData = evaluator.evaluate(startValue, (Float) fromAlpha, (Float) toAlpha);
        // Negative interpolated values also fall under this check and become 0.
        if (numberTypeData < 0.1f) {
            numberTypeData = 0f;
        }
        return numberTypeData;
    }
}

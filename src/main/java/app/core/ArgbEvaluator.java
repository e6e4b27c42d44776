/*
 * Blends two ARGB colours for property animations. Red, green and blue are raised to the power 2.2
 * before blending and brought back with the inverse power, while alpha is blended as a plain 0–1
 * fraction. The shared instance's evaluate method unboxes both endpoints and delegates to the
 * static routine.
 */
package app.core;

import android.animation.TypeEvaluator;

import androidx.annotation.NonNull;

public final class ArgbEvaluator implements TypeEvaluator {
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    // Colour channels are interpolated in linear space (gamma 2.2) and converted back.
    @NonNull
    public static Integer evaluateArgb(float f, Integer num, Integer num2) {
        // Unboxing here and for the end colour throws NullPointerException if either endpoint is
        // null.
        int startColor = num;
        float startA = ((startColor >> 24) & 255) / 255.0f;
        int endColor = num2;
        float startR = (float) Math.pow(((startColor >> 16) & 255) / 255.0f, 2.2d);
        float startG = (float) Math.pow(((startColor >> 8) & 255) / 255.0f, 2.2d);
        float startB = (float) Math.pow((startColor & 255) / 255.0f, 2.2d);
        float endR = (float) Math.pow(((endColor >> 16) & 255) / 255.0f, 2.2d);
        float endG = (float) Math.pow(((endColor >> 8) & 255) / 255.0f, 2.2d);
        float endB = (float) Math.pow((endColor & 255) / 255.0f, 2.2d);
        // Alpha skips the power step, so it is blended on its raw 0–1 scale.
        float a = MiscUtils.lerpFloat(((endColor >> 24) & 255) / 255.0f, startA, f, startA);
        float r = MiscUtils.lerpFloat(endR, startR, f, startR);
        float g = MiscUtils.lerpFloat(endG, startG, f, startG);
        float b = MiscUtils.lerpFloat(endB, startB, f, startB);
        // 0.4545… is 1/2.2, so this undoes the earlier power: a channel of 128 becomes 0.502,
        // about 0.2196 when blended, and returns to 0.502, i.e. 128 after rounding.
        float outR = (float) Math.pow(r, 0.45454545454545453d) * 255.0f;
        float outG = (float) Math.pow(g, 0.45454545454545453d) * 255.0f;
        float outB = (float) Math.pow(b, 0.45454545454545453d) * 255.0f;
        int alphaBits = Math.round(a * 255.0f) << 24;
        int argbBits = (Math.round(outR) << 16) | alphaBits | (Math.round(outG) << 8);
        return Math.round(outB) | argbBits;
    }

    @Override // android.animation.TypeEvaluator
    @NonNull
    public final Object evaluate(float f, Object obj, Object obj2) {
        return evaluateArgb(f, (Integer) obj, (Integer) obj2);
    }
}

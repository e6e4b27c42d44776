/*
 * Keeps one shared instance of each common interpolator, plus two integer and float interpolation
 * helpers.
 */
package app.core;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.RestrictTo;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.google.android.material.animation.AnimationUtils;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class Interpolators {
    public static final FastOutLinearInInterpolator FAST_OUT_LINEAR_IN;
    public static final FastOutSlowInInterpolator FAST_OUT_SLOW_IN;
    public static final LinearInterpolator LINEAR;
    public static final LinearOutSlowInInterpolator LINEAR_OUT_SLOW_IN;
    public static final DecelerateInterpolator DECELERATE = new DecelerateInterpolator();
    
    static {
        LINEAR = new LinearInterpolator();
        FAST_OUT_SLOW_IN = new FastOutSlowInInterpolator();
        FAST_OUT_LINEAR_IN = new FastOutLinearInInterpolator();
        LINEAR_OUT_SLOW_IN = new LinearOutSlowInInterpolator();
    }

    // Maps progress f5 into the window from f3 to f4 and interpolates between f and f2. Below the
    // window the result is f, and above it the result is f2. For example, 0 to 100 with a window
    // of 0.2 to 0.6 at 0.4 gives a fraction of 0.5, so the result is 50.
    public static float clampedLerp(float f, float f2, @FloatRange(from = 0.0d, to = 1.0d) float f3, @FloatRange(from = 0.0d, to = 1.0d) float f4, @FloatRange(from = 0.0d, to = 1.0d) float f5) {
        if (f5 < f3) {
            return f;
        }
        return f5 > f4 ? f2 : AnimationUtils.lerp(f, f2, (f5 - f3) / (f4 - f3));
    }

    public static int lerpInt(int i, int i2, float f) {
        // The offset is rounded with Math.round, so 10 to 20 at 0.25 gives round(2.5) = 3, which
        // is 13. A fraction outside 0 to 1 extrapolates.
        return Math.round(f * (i2 - i)) + i;
    }
}

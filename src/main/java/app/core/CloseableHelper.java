/*
 * Static forwarders to Kotlin and kotlinx functions, plus one integer interpolation.
 */
package app.core;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.text.CharsKt;
import kotlinx.coroutines.internal.SystemPropsKt;

/** Kotlin and kotlinx top-level helpers under the name their callers use. */
public class CloseableHelper {
    /**
     * The parameter order differs from systemProp, which takes the name first. Its int result is
     * widened to long.
     */
    public static long readIntProperty(int defaultValue, int minValue, int maxValue, String propertyName) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    /**
     * The result is truncated toward zero: lerp(0.5f, 0, 5) computes 2.5f and returns 2. Fractions
     * outside 0..1 extrapolate past start or end.
     */
    public static int lerp(float fraction, int start, int end) {
        return (int) (start + fraction * (end - start));
    }
}

/*
 * Truncates both values to int, then applies floorMod, so (-1.5, 4) gives 3.
 */
package app.core;

public final class MathUtils {
    public static int wrapPosition(float position, float length) {
        return Math.floorMod((int) position, (int) length);
    }
}

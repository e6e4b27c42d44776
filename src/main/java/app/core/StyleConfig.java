/*
 * Plain holder of style values with public fields and no logic. colors holds packed color ints and
 * starts null.
 */
package app.core;

import androidx.annotation.ColorInt;

public final class StyleConfig {
    public int endIndex;
    public int startIndex;
    public int count;
    public boolean enabled;
    @ColorInt
    public int[] colors;
    public int radius;
    public int step;
    public int alpha;
    public int minValue;
    public boolean visible;
    public int mode;
}

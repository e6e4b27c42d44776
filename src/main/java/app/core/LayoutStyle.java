/*
 * Plain mutable bag of layout settings with no behavior; colors is null until assigned, both
 * offsets start at 0, and items starts as an empty list.
 */
package app.core;

import androidx.annotation.ColorInt;

import java.util.ArrayList;

public final class LayoutStyle {
    @ColorInt
    public int backgroundColor;
    @ColorInt
    public int[] colors = null;
    public int gravity;
    public boolean clipToBounds;
    public int offsetX = 0;
    public int offsetY = 0;

    public int width;
    public int height;
    public int padding;
    public final ArrayList items = new ArrayList();
    public StyleConfig listener;
}

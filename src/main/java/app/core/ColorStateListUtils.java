/*
 * Builds and checks ripple color state lists from a base ColorStateList. createRippleColor takes
 * the colors for the selected-and-pressed and plain-pressed states and doubles their alpha through
 * doubleAlpha. validateRippleColor replaces null with a transparent list and logs a warning on
 * older releases.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.core.graphics.ColorUtils;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class ColorStateListUtils {
    public static final int[] PRESSED_STATE = {16842919};
    public static final int[] SELECTED_PRESSED_STATE = {16842913, 16842919};

    public static final int[] SELECTED_STATE = {16842913};

    @VisibleForTesting
    public static final String TAG = ColorStateListUtils.class.getSimpleName();
    public static final int[] ENABLED_PRESSED_STATE = {16842910, 16842919};

    @ColorInt
    public static int doubleAlpha(@Nullable ColorStateList stateColor, int[] stateSet) {
        int color = 0;
        if (stateColor != null) {
            color = stateColor.getColorForState(stateSet, stateColor.getDefaultColor());
        }
        return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }

    @NonNull
    public static ColorStateList validateRippleColor(@Nullable ColorStateList stateColor) {
        if (stateColor != null) {
            // The warning fires only on SDK 27 and below, when the default color is fully
            // transparent but the enabled-pressed color is not; the list is returned unchanged
            // either way.
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(stateColor.getDefaultColor()) == 0 && Color.alpha(stateColor.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return stateColor;
        }
        return ColorStateList.valueOf(0);
    }

    @NonNull
    public static ColorStateList createRippleColor(@Nullable ColorStateList stateColor) {
        // Order matters: StateSet.NOTHING matches any state, so it must follow SELECTED_STATE or
        // selected views would never get their own color.
        int[][] stateSpecs = {SELECTED_STATE, StateSet.NOTHING};
        int[] colors = {doubleAlpha(stateColor, SELECTED_PRESSED_STATE), doubleAlpha(stateColor, PRESSED_STATE)};
        return new ColorStateList(stateSpecs, colors);
    }

    // True only when the array holds the first value of ENABLED_PRESSED_STATE plus at least one of
    // the other three values; order is irrelevant and an empty array gives false.
    public static boolean isEnabledAndActive(@NonNull int[] iArr) {
        boolean z = false;
        boolean z2 = false;

        for (int i : iArr) {
            if (i == 16842910) {
                z = true;
            } else if (i == 16842908 || i == 16842919 || i == 16843623) {
                z2 = true;
            }
        }
        return z && z2;
    }
}

/*
 * Stateless static helpers that append short command sequences to a Compose PathBuilder, start a
 * traced Compose group, set inspector properties, build strings, set drawable colors, build sparse
 * arrays and name states. Each path helper adds its commands in a fixed order and mixes absolute
 * (To) and relative (ToRelative) moves. Because of this, where the new segment lands depends on
 * the current point that earlier calls left behind.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

import com.app.data.SparseArrayBuilder;
import com.app.util.DensityUtils;

import java.util.List;
import java.util.Map;

public final class DrawingUtils {

    /**
     * Each step starts from where the previous one ended. For example, from (0,0) with dy 2, dx 3,
     * ddx 1 and ddy 1, the path passes (0,2) and (3,2) and ends at (4,3).
     */
    public static void addVerticalRelativePath(PathBuilder builder, float dy, float dx, float ddx, float ddy) {
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.lineToRelative(ddx, ddy);
    }

    /**
     * The first two moves are absolute and only the last is relative: from any point, with x 5, y
     * 7 and dx 2, the path reaches (5,7) and ends at (7,7).
     */
    public static void addHorizontalVerticalPath(PathBuilder builder, float x, float y, float dx) {
        builder.horizontalLineTo(x);
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(dx);
    }

    /**
     * Draws a step: a relative horizontal run, then an absolute vertical move to y, then an
     * absolute horizontal move to x along that y.
     */
    public static void addStepPath(PathBuilder builder, float dx, float y, float x) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y);
        builder.horizontalLineTo(x);
    }

    /**
     * The first segment stays on the current y, the diagonal ends at (midX, midY), and the last
     * segment runs along midY to endX.
     */
    public static void addHorizontalAndLinePath(PathBuilder builder, float startX, float midX, float midY, float endX) {
        builder.horizontalLineTo(startX);
        builder.lineTo(midX, midY);
        builder.horizontalLineTo(endX);
    }

    /**
     * Starts a new path at (x, y) in which only the vertical move is relative. For example,
     * (0,0,4,2,1) visits (4,0), then (4,2), then (1,2).
     */
    public static PathBuilder createAbsolutePath(float x, float y, float endX, float dy, float finalX) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineTo(endX);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(finalX);
        return builder;
    }

    /**
     * Same as createAbsolutePath except that the first horizontal move is relative. For example,
     * (1,1,3,2,0) visits (4,1), then (4,3), then (0,3).
     */
    public static PathBuilder createPathBuilder(float x, float y, float dx, float dy, float endX) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(endX);
        return builder;
    }

    /**
     * The final close draws back to the start of the current subpath, so the rectangle is complete
     * only if that start lines up with the earlier segments.
     */
    public static void closeRectPath(PathBuilder builder, float x, float y, float dy, float dx) {
        builder.lineTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.close();
    }

    /**
     * The returned list holds every node this builder has collected so far, not only the four
     * commands added here.
     */
    public static List buildClosedPathNodes(PathBuilder builder, float dx, float dy, float x) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(x);
        builder.close();
        return builder.getNodes();
    }

    /**
     * If companion is null, this throws and uses name as the parameter name in the message. The
     * group opened with key must be ended by the caller. The method returns whether composition
     * tracing is active.
     */
    public static boolean startTracedGroup(WindowInsets.Companion companion, String name, Composer composer, int key) {
        Intrinsics.checkNotNullParameter(companion, name);
        composer.startReplaceableGroup(key);
        return ComposerKt.isTraceInProgress();
    }

    /**
     * The boolean is written into sequence, but the method returns info's properties, which need
     * not be the same sequence object.
     */
    public static ValueElementSequence inspectBooleanProperty(boolean value, ValueElementSequence sequence, String name, InspectorInfo info) {
        sequence.set(name, value);
        return info.getProperties();
    }

    public static void logMap(String tag, Map map) {
        LogUtils.log(new StringBuilder(tag).append(map).toString());
    }

    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot parse, and this happens
     * before dp is converted. The caller applies the returned DensityUtils.dpToPx value.
     */
    public static int applyBackgroundColor(String colorHex, GradientDrawable drawable, Context context, float dp) {
        drawable.setColor(Color.parseColor(colorHex));
        return DensityUtils.dpToPx(context, dp);
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static SparseArray buildSparseArray(int key, Class type) {
        SparseArrayBuilder builder = SparseArrayBuilder.create();
        return builder.withKey(key).withType(type).build();
    }

    /**
     * Any state other than 1, 2 or 3 returns the four-letter text "null", not a null reference.
     */
    public static String stateName(int state) {
        if (state == 1) {
            return "INITIALIZE";
        }
        if (state == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (state == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    /**
     * The int arithmetic wraps on overflow. For example, hash 10 with offset 1 and factor 31 gives
     * 341.
     */
    public static int hashScaled(List list, int offset, int factor) {
        int hash = list.hashCode();
        return (hash + offset) * factor;
    }

    public static String appendInt(String text, int value) {
        return new StringBuilder(text).append(value).toString();
    }

    public static String concatWithInt(String text, int value, String suffix) {
        return new StringBuilder(text).append(value).append(suffix).toString();
    }
}

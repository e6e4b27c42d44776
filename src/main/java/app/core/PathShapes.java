/*
 * Bundles static helpers that append fixed sequences of segments to a Compose vector PathBuilder,
 * plus Compose helpers that open replaceable groups and a small table of 1-based values. The new
 * methods create a builder and move to a start point, the append methods extend a builder in
 * place, and the finish methods close the path and return its nodes. Relative segments depend on
 * the current point, so the order of calls decides the shape.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Dp;

import java.util.List;

// Shared path-building steps. In method names "To" is an absolute and "By" a relative segment
// (H = horizontal line, V = vertical line, L = line); "finish" closes the path and returns its nodes.
public final class PathShapes implements StreamExtractorFactory, EventDispatcher.Event {

    /**
     * Values 1 to 10 that enumValues copies from; its argument may not exceed this array's length.
     */
    public static final int[] ENUM_VALUES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    public PathShapes(SurfaceHolderOwner.Callback output, boolean challenge) {
    }

    /**
     * Example from the current point (2, 3) with x 10, dy 4, dx -3 and y 0: the corners are (10,
     * 3), (10, 7), (7, 7) and (7, 0).
     */
    public static void appendHToVByHByVTo(PathBuilder pathBuilder, float x, float dy, float dx, float y) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
    }

    public static void appendVToHToVToClose(PathBuilder pathBuilder, float y, float x, float y2) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
    }

    /**
     * Leaves group i open and returns the current LocalDensity; the caller must end the group
     * later to keep the composer's groups balanced.
     */
    public static Object startGroupConsumeDensity(Composer composer, int i) {
        composer.startReplaceableGroup(i);
        return composer.consume(CompositionLocalsKt.getLocalDensity());
    }

    /**
     * dx1 is used as an absolute x despite its name: from (0, 0) with dx1 5, m1 2 and dy1 3, the
     * path reaches (5, 0) and then (7, 3).
     */
    public static PathBuilder newPathHToLBy(float x0, float y0, float dx1, float m1, float dy1) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x0, y0);
        pathBuilder.horizontalLineTo(dx1);
        pathBuilder.lineToRelative(m1, dy1);
        return pathBuilder;
    }

    public static void appendLByVByHBy(PathBuilder pathBuilder, float dx, float dy, float dy2, float dx2) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.horizontalLineToRelative(dx2);
    }

    /**
     * Opens two nested groups, i outside and i2 inside, and returns the value remembered at that
     * slot; the caller must end both groups, inner first.
     */
    public static Object startGroupsRemembered(Composer composer, int i, int i2) {
        composer.startReplaceableGroup(i);
        composer.startReplaceableGroup(i2);
        return composer.rememberedValue();
    }

    /**
     * close returns to the start of the current subpath; moveTo then starts a new subpath, so the
     * segments that follow form a separate contour.
     */
    public static void appendHToCloseMoveTo(PathBuilder pathBuilder, float x, float x0, float y0) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.close();
        pathBuilder.moveTo(x0, y0);
    }

    public static void appendLToVToHTo(PathBuilder pathBuilder, float x, float y, float y2, float x2) {
        pathBuilder.lineTo(x, y);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.horizontalLineTo(x2);
    }

    public static PathBuilder newPathHByVTo(float x0, float y0, float dx, float y) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x0, y0);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        return pathBuilder;
    }

    public static PathBuilder newPathVToHByVBy(float x0, float y0, float y, float dx, float dy) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x0, y0);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        return pathBuilder;
    }

    /**
     * Example after reaching (4, 4) with dx 2, dy 0, dx2 0 and dy2 2: this adds (6, 4) and (6, 6),
     * then closes back to the subpath start.
     */
    public static List finishLByLBy(PathBuilder pathBuilder, float dx, float dy, float dx2, float dy2) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.lineToRelative(dx2, dy2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendLToHByVByClose(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.lineTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
    }

    public static List finishHTo(PathBuilder pathBuilder, float x) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List finishHByVByHToVTo(PathBuilder pathBuilder, float dx, float dy, float x, float y) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendVByLByVTo(PathBuilder pathBuilder, float dy, float dx2, float dy2, float y) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.lineToRelative(dx2, dy2);
        pathBuilder.verticalLineTo(y);
    }

    public static PathBuilder newPathLByVBy(float x0, float y0, float dx, float dy, float dy2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x0, y0);
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.verticalLineToRelative(dy2);
        return pathBuilder;
    }

    /**
     * The padding of v dp is built before the group opens, and the group is left open for the
     * caller to end.
     */
    public static Modifier paddingAndStartGroup(float v, Modifier modifier, Composer composer, int i) {
        Modifier paddedModifier = PaddingKt.padding_3ABfNKs(modifier, Dp.constructor_impl(v));
        composer.startReplaceableGroup(i);
        return paddedModifier;
    }

    public static PathBuilder newPathLToVBy(float x0, float y0, float x, float y, float dy) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x0, y0);
        pathBuilder.lineTo(x, y);
        pathBuilder.verticalLineToRelative(dy);
        return pathBuilder;
    }

    /**
     * dx5 serves as the start y, dx4 as an absolute y target and dy1 as a relative x step. From x0
     * 1, dx5 2, h 3, dx4 6 and dy1 -4, the points are (1, 2), (4, 2), (4, 6) and (0, 6).
     */
    public static PathBuilder newPathHByVToHBy(float x0, float dx5, float h, float dx4, float dy1) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x0, dx5);
        pathBuilder.horizontalLineToRelative(h);
        pathBuilder.verticalLineTo(dx4);
        pathBuilder.horizontalLineToRelative(dy1);
        return pathBuilder;
    }

    /**
     * Closes the current subpath first, then starts a new one at (dy0, dy1) and draws dx1 across
     * from there.
     */
    public static void appendCloseMoveToHBy(PathBuilder pathBuilder, float dy0, float dy1, float dx1) {
        pathBuilder.close();
        pathBuilder.moveTo(dy0, dy1);
        pathBuilder.horizontalLineToRelative(dx1);
    }

    public static void appendHByVByHToVBy(PathBuilder pathBuilder, float dx, float dy, float x, float dy2) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy2);
    }

    public static void appendVToHByVByHBy(PathBuilder pathBuilder, float y, float dx, float dy, float dx2) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx2);
    }

    public static List finishHToVTo(PathBuilder pathBuilder, float v, float h) {
        pathBuilder.horizontalLineTo(v);
        pathBuilder.verticalLineTo(h);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * v and h are relative steps and x0 is an absolute x. From (1, 1), v 2, h 3 and x0 0 give (3,
     * 1), (3, 4) and (0, 4).
     */
    public static void appendHByVByHTo(PathBuilder pathBuilder, float v, float h, float x0) {
        pathBuilder.horizontalLineToRelative(v);
        pathBuilder.verticalLineToRelative(h);
        pathBuilder.horizontalLineTo(x0);
    }

    public static PathBuilder newPathLBy(float x0, float y0, float dx, float dy) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x0, y0);
        pathBuilder.lineToRelative(dx, dy);
        return pathBuilder;
    }

    public static void appendHByVByHToVToClose(PathBuilder pathBuilder, float dx, float dy, float x, float y) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
    }

    public static void appendVToHByVByHTo(PathBuilder pathBuilder, float y, float dx, float dy, float x) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
    }

    @Override
    public void invoke(Object p01) {
        // The listener needs no notification for this event.
    }

    /**
     * Builds a new one-element array with a fresh DefaultStreamExtractor on each call, so callers
     * never share an extractor instance.
     */
    @Override
    public StreamExtractor[] createExtractors() {
        return new StreamExtractor[]{new DefaultStreamExtractor()};
    }

    /**
     * Returns a new array holding the first i entries of ENUM_VALUES, so i = 3 gives {1, 2, 3}. A
     * negative i throws NegativeArraySizeException, and an i above 10 makes arraycopy throw
     * IndexOutOfBoundsException.
     */
    public static int[] enumValues(int i) {
        int[] iArr = new int[i];
        System.arraycopy(ENUM_VALUES, 0, iArr, 0, i);
        return iArr;
    }

    /**
     * Maps a 1-based value to a 0-based index, so 3 becomes 2; zero has no index, and throw null
     * raises a NullPointerException.
     */
    public static int ordinal(int i) {
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }
}

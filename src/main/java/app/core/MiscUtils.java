/*
 * Static helpers for Compose vector path segments, log text, a top-aligned row measure policy and
 * single-element service lists, plus an InitializerProvider that supplies one stream extractor.
 */
package app.core;

import android.text.TextUtils;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;

public final class MiscUtils implements InitializerProvider {
    public static boolean hasType(com.byazt.lh.fs fsVar, String str) {
        // TextUtils.equals treats two nulls as equal, so a null type matches a null str.
        return TextUtils.equals(fsVar.tj().getType(), str);
    }

    /**
     * The logged builder keeps its text. A fresh builder seeded with str2 is returned for the next
     * message.
     */
    public static StringBuilder appendAndReset(StringBuilder sb, String str, String str2) {
        sb.append(str);
        BuglyCore.log(sb.toString());
        return new StringBuilder(str2);
    }

    /**
     * Mixes relative and absolute moves. Starting at (0,0) with 10, 5, 2 and 3, the path goes to
     * (0,10), then (5,10), then (5,2), then (8,2).
     */
    public static void appendRectangleEdges(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    /**
     * Leaves a replaceable group keyed by i2 open, so the caller must end that group after using
     * the returned policy.
     */
    public static MeasurePolicy rowMeasurePolicy(Alignment.Companion companion, Arrangement.HorizontalOrVertical horizontalOrVertical, Composer composer, int i, int i2) {
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalOrVertical, companion.getTop(), composer, i);
        composer.startReplaceableGroup(i2);
        return rowMeasurePolicy;
    }

    /**
     * A relative diagonal line, then an absolute horizontal line to x=f3, then a relative vertical
     * line by f4.
     */
    public static void appendStepLines(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    /**
     * Closes the subpath and returns the builder's node list, which makes this the finishing call
     * of a chain.
     */
    public static List buildClosedPath(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * A relative horizontal line by f, then a relative diagonal line by (f2, f3), then an absolute
     * vertical line to y=f4.
     */
    public static void appendSegments(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.verticalLineTo(f4);
    }

    public static void logMap(String str, Map map) {
        // The message is the prefix followed by the map's toString output.
        CapacityUtils.logMessage(new StringBuilder(str).append(map).toString());
    }

    /**
     * Returns silently for any nonzero value. Zero is reported through NullCheckUtils first and
     * then thrown as NullPointerException.
     */
    public static void requireNonZero(int i) {
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException();
            NullCheckUtils.reportNullError(NullCheckUtils.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * Starts a new path at (f, f2), adds a horizontal line to x=f3 and a line to (f4, f5), and
     * returns the builder so the append helpers can continue it.
     */
    public static PathBuilder createPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.lineTo(f4, f5);
        return pathBuilder;
    }

    @Override
    public StreamExtractor[] getInitializers() {
        // Each call returns a new one-element array.
        return new StreamExtractor[]{new DefaultStreamExtractor()};
    }

    /**
     * Returns an iterator over exactly one handler. Any failure while creating it is rethrown as
     * ServiceConfigurationError, the error type used by ServiceLoader iteration.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new ExceptionHandler[]{new PreHandlerExceptionHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static float lerpFloat(float f, float f2, float f3, float f4) {
        // Computes f4 + (f - f2) * f3. For example, 10, 4, 0.5 and 1 give 1 + 3 = 4.
        return f4 + ((f - f2) * f3);
    }
}

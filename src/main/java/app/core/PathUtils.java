/*
 * Provides path and geometry helpers. The scratch PathMeasure, Path and point-array objects are
 * thread-local, so getScale and extractSegment reuse them without allocating on each call and
 * without sharing them across threads. extractSegment trims a path in place to a fractional range
 * shifted by an offset, wrapping the range around the path's end. Every return from it calls
 * ActiveCounter.release().
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public final class PathUtils {

    public static final PathMeasureLocal measureLocal = new PathMeasureLocal();
    public static final ThreadLocal<Path> segmentPathLocal = new ThreadLocal<Path>() {
        @Override public Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<Path> tempPathLocal = new ThreadLocal<Path>() {
        @Override public Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<float[]> pointsLocal = new ThreadLocal<float[]>() {
        @Override public float[] initialValue() {
            return new float[4];
        }
    };

    /**
     * √2/2 gives the test vector (√2/2, √2/2) a length of exactly 1.
     */
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2) / 2);
    /**
     * The value -1 means not yet read, and getDensity fills it in lazily.
     */
    public static float density = -1f;

    /**
     * Closing a null argument does nothing. Runtime exceptions are rethrown, and checked
     * exceptions from close are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Maps a unit vector through the matrix and returns its new length. For example, a scale of
     * (2,2) maps it to (√2,√2), giving 2. A scale of (2,1) gives √2.5 ≈ 1.58.
     */
    public static float getScale(Matrix m) {
        float[] pts = pointsLocal.get();
        pts[0] = pts[1] = 0;
        pts[2] = pts[3] = HALF_SQRT2;
        m.mapPoints(pts);
        return (float) Math.hypot(pts[2] - pts[0], pts[3] - pts[1]);
    }

    public static float getDensity() {
        // The value is read once from the system display metrics. Concurrent first calls would
        // only store the same value again.
        if (density == -1f) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    public static void extractSegment(Path path,  float startD, float stopD, float offset) {
        PathMeasure measure = measureLocal.get();
        Path segment = segmentPathLocal.get();
        Path region = tempPathLocal.get();

        measure.setPath(path, false);
        float length = measure.getLength();

        // A start of 1 with a stop of 0 leaves the path unchanged.
        if (startD == 1f && stopD == 0f) {
            // Empty reverse
            ActiveCounter.release();
            return;
        }
        // Paths shorter than 1 unit, or forward trims that cover almost the whole path, are also
        // left unchanged.
        if (length < 1f || Math.abs(stopD - startD - 1f) < .01) {
            // Too short, or the trim spans the whole path
            ActiveCounter.release();
            return;
        }

        // Measure segment
        float start = startD * length;
        float stop = stopD * length;
        float drawOffset = offset * length;

        // The trim order is normalized, so a reversed start and stop select the same span. Worked
        // example with length 100, start 0.2, stop 0.6 and offset 0.5: the bounds become 70 and
        // 110.
        float firstBound = Math.min(start, stop);
        float secondBound = Math.max(start, stop);

        firstBound += drawOffset;
        secondBound += drawOffset;

        // Wrapping runs only when both bounds passed the end. In the example, 110 stays as it is
        // and is handled by the wrap-around branch below.
        if (firstBound >= length && secondBound >= length) {
            firstBound = MathUtils.wrapPosition(firstBound, length);
            secondBound = MathUtils.wrapPosition(secondBound, length);
        }

        if (firstBound < 0) {
            firstBound = MathUtils.wrapPosition(firstBound, length);
        }
        if (secondBound < 0) {
            secondBound = MathUtils.wrapPosition(secondBound, length);
        }
        // Bounds that are equal after wrapping select nothing, so the path is emptied.
        if (firstBound == secondBound) {
            path.reset();
            ActiveCounter.release();
            return;
        }
        // A first bound at or past the second means the range crosses the path's start. For
        // example, 90 and 10 become -10 and 10.
        if (firstBound >= secondBound) {
            firstBound -= length;
        }

        segment.reset();
        // getSegment clamps its range to [0, length]. In the first example it takes 70 to 100, and
        // in the second it takes 0 to 10.
        measure.getSegment(firstBound, secondBound, segment, true);

        // The wrapped remainder is appended as its own contour. In the first example that is 0 to
        // 10; in the second, 90 to 100.
        if (secondBound > length) {
            region.reset();
            measure.getSegment(0, secondBound % length, region, true);
            segment.addPath(region);
        } else if (firstBound < 0) {
            region.reset();
            measure.getSegment(firstBound + length, length, region, true);
            segment.addPath(region);
        }

        // The result is copied into the caller's path, so the thread-local scratch path is reused,
        // not handed out.
        path.set(segment);
        ActiveCounter.release();
    }
}

/*
 * Gives each thread its own PathMeasure, created lazily on first use.
 */
package app.core;

import android.graphics.PathMeasure;

public final class PathMeasureLocal extends ThreadLocal<PathMeasure> {
    @Override public PathMeasure initialValue() {
        return new PathMeasure();
    }
}

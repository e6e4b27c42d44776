/*
 * Point keyframe that also carries the path a point follows between its start and end. The
 * constructor copies the source keyframe's values, frames and interpolator, keeps the source for
 * its tangents, and builds the path. createPath leaves path untouched when the end value is
 * missing or equals the start. Otherwise it draws a cubic curve through tangent-offset control
 * points, or a straight line.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

public final class PathKeyframe extends Keyframe<PointF> {

    @Nullable
    public Path path;
    public final Keyframe<PointF> keyframe;

    public PathKeyframe(LottieComposition logger3, Keyframe<PointF> keyframe) {
        super(logger3, (PointF) keyframe.startValue, (PointF) keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
        this.keyframe = keyframe;
        createPath();
    }

    public final void createPath() {
        Object endValue = this.endValue;
        Object startValue = this.startValue;
        // Identical points, such as (3,4) to (3,4), produce no path.
        boolean z = endValue != null && startValue != null && ((PointF) startValue).equals(((PointF) endValue).x, ((PointF) endValue).y);
        Object end = this.endValue;
        if (end == null || z) {
            return;
        }
        PointF pointF = (PointF) startValue;
        PointF pointF2 = (PointF) end;
        Keyframe<PointF> keyframe = this.keyframe;
        PointF outTangent = keyframe.pathCp1;
        PointF inTangent = keyframe.pathCp2;
        PathMeasureLocal pathMeasureLocal = PathUtils.measureLocal;
        Path path2 = new Path();
        path2.moveTo(pointF.x, pointF.y);
        // Curve through the tangents when any is set, straight line otherwise
        if (outTangent != null && inTangent != null && (outTangent.length() != 0.0F || inTangent.length() != 0.0F)) {
            float startX = pointF.x;
            float control1X = outTangent.x + startX;
            float control1Y = pointF.y + outTangent.y;
            float endX = pointF2.x;
            float control2X = endX + inTangent.x;
            float endY = pointF2.y;
            path2.cubicTo(control1X, control1Y, control2X, endY + inTangent.y, endX, endY);
        } else {
            path2.lineTo(pointF2.x, pointF2.y);
        }
        this.path = path2;
    }
}

/*
 * Writes into the caller's Path the outline of a rectangle whose four corners and four edges are
 * shaped by a ShapeAppearance. A first pass shapes each corner in its own frame and builds two
 * matrices for it: one anchors the corner at a corner of the bounds, and one places the following
 * edge at the corner's mapped end. A second pass joins the corners and appends each edge. When a
 * listener is given, it also sends each segment's shadow data to the listener's drawable. Edges
 * that overlap a corner are kept in a separate path and unioned in at the end. Scratch paths,
 * matrices and arrays are reused across calls.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.BitSet;

public final class ShapePathBuilder {
    /**
     * Scratch shape for each corner, indexed 0 top-right, 1 bottom-right, 2 bottom-left and 3
     * top-left, refilled on every buildPath.
     */
    public final Canvas2[] edges = new Canvas2[4];
    /**
     * Each matrix places its corner at that corner of the bounds, translated there and rotated a
     * quarter turn per index.
     */
    public final Matrix[] edgeMatrices = new Matrix[4];
    /**
     * Each matrix places the edge that follows a corner, anchored at that corner's mapped end
     * point with the same rotation.
     */
    public final Matrix[] cornerMatrices = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path edgePath = new Path();
    public final Path boundsPath = new Path();
    /**
     * Reused for each connecting edge in turn, so after a call it holds the last edge handled,
     * which is the top one.
     */
    public final Canvas2 tempEdge = new Canvas2();

    public final float[] tempFloats = new float[2];
    public final float[] tempPoints = new float[2];
    public final Path innerPath = new Path();
    public final Path clipPath = new Path();
    public final boolean clipEnabled = true;

    public static final class InstanceHolder {
        /**
         * The shared instance is created on first access to the holder class, through the JVM's
         * class initialization.
         */
        public static final ShapePathBuilder INSTANCE = new ShapePathBuilder();
    }

    public ShapePathBuilder() {
        // Fills all four slots so that buildPath can index 0 to 3 without null checks.
        for (int i = 0; i < 4; i++) {
            edges[i] = new Canvas2();
            edgeMatrices[i] = new Matrix();
            cornerMatrices[i] = new Matrix();
        }
    }

    @RequiresApi(19)
    public final boolean intersectsEdge(Path path, int edgeIndex) {
        clipPath.reset();
        edges[edgeIndex].applyToPath(edgeMatrices[edgeIndex], clipPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        clipPath.computeBounds(rectF, true);
        path.op(clipPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        return !rectF.isEmpty() || rectF.width() > 1.0F && rectF.height() > 1.0F;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public final void buildPath(ShapeAppearance shapeAppearance, float borderRadius, RectF bounds, ShapePathListener callback, @NonNull Path path) {
        // All three paths are rewound first, so nothing from a previous call or from the caller's
        // path carries into this outline.
        path.rewind();
        edgePath.rewind();
        boundsPath.rewind();
        // The bounds rectangle is kept so it can be subtracted from edges that need clipping.
        boundsPath.addRect(bounds, Path.Direction.CW);
        int i;
        CornerSize cornerSize;
        CornerTreatment cornerTreatment;
        BackgroundDrawer edgeTreatment;

        for (i = 0; i < 4; ++i) {
            switch (i) {
                case 1:
                    cornerSize = shapeAppearance.bottomRightSize;
                    break;
                case 2:
                    cornerSize = shapeAppearance.bottomLeftSize;
                    break;
                case 3:
                    cornerSize = shapeAppearance.topLeftSize;
                    break;
                default:
                    cornerSize = shapeAppearance.topRightSize;
            }

            switch (i) {
                case 1:
                    cornerTreatment = shapeAppearance.bottomRightCorner;
                    break;
                case 2:
                    cornerTreatment = shapeAppearance.bottomLeftCorner;
                    break;
                case 3:
                    cornerTreatment = shapeAppearance.topLeftCorner;
                    break;
                default:
                    cornerTreatment = shapeAppearance.topRightCorner;
            }

            cornerTreatment.buildCorner(borderRadius, cornerSize.getSize(bounds), edges[i]);
            // Rotation grows by 90 degrees per index: 90 at top-right, 180 at bottom-right, 270 at
            // bottom-left and 360 at top-left.
            float edgeAngle = (float) ((i + 1) * 90);
            edgeMatrices[i].reset();

            switch (i) {
                case 1:
                    this.tempPoint.set(bounds.right, bounds.bottom);
                    break;
                case 2:
                    this.tempPoint.set(bounds.left, bounds.bottom);
                    break;
                case 3:
                    this.tempPoint.set(bounds.left, bounds.top);
                    break;
                default:
                    this.tempPoint.set(bounds.right, bounds.top);
            }

            edgeMatrices[i].setTranslate(tempPoint.x, tempPoint.y);
            edgeMatrices[i].preRotate(edgeAngle);
            float[] floats = this.tempFloats;
            floats[0] = edges[i].endX;
            floats[1] = edges[i].endY;
            edgeMatrices[i].mapPoints(floats);
            cornerMatrices[i].reset();
            cornerMatrices[i].setTranslate(floats[0], floats[1]);
            cornerMatrices[i].preRotate(edgeAngle);
        }

        int nextIndex;
        float distance;
        for (i = 0; i < 4; ++i) {
            float[] floats = this.tempFloats;
            floats[0] = edges[i].startX;
            floats[1] = edges[i].startY;
            edgeMatrices[i].mapPoints(floats);
            float edgeAngle;
            // The first corner's mapped start begins the outline; each later corner is joined by a
            // straight line from the previous edge's end.
            if (i == 0) {
                path.moveTo(floats[0], floats[1]);
            } else {
                path.lineTo(floats[0], floats[1]);
            }

            edges[i].applyToPath(edgeMatrices[i], path);
            if (callback != null) {
                Canvas2 edge = edges[i];
                Matrix matrix = edgeMatrices[i];
                ShapeBackgroundDrawable drawable = callback.this$0;
                BitSet shadowFlags = drawable.incompatibleShadows;
                // Marks this corner's shadow bit as clear and stores copies of its operation list
                // and matrix, because both scratch objects are reused for the next corner.
                shadowFlags.set(i, false);
                edge.completeShadows(edge.shadowAngle);
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList list = new ArrayList<>(edge.shadowOperations);
                TransformedShadow shadow = new TransformedShadow(list, matrixCopy);
                drawable.primaryShadows[i] = shadow;
            }

            nextIndex = (i + 1) % 4;
            floats = this.tempFloats;
            floats[0] = edges[i].endX;
            floats[1] = edges[i].endY;
            edgeMatrices[i].mapPoints(floats);
            float[] floats2 = this.tempPoints;
            floats2[0] = edges[nextIndex].startX;
            floats2[1] = edges[nextIndex].startY;
            edgeMatrices[nextIndex].mapPoints(floats2);
            // The gap between this corner's end and the next corner's start is shrunk by 0.001 and
            // floored at zero; ends 100 apart give 99.999. Despite its name, edgeAngle holds this
            // length.
            distance = (float) Math.hypot(floats[0] - floats2[0], floats[1] - floats2[1]);
            edgeAngle = Math.max(distance - 0.001F, 0.0F);
            floats = this.tempFloats;
            floats[0] = edges[i].endX;
            floats[1] = edges[i].endY;
            edgeMatrices[i].mapPoints(floats);
            // For indices 0 and 2, the right and left edges, the distance is measured vertically
            // from the bounds' centre; for 1 and 3, the bottom and top edges, it is measured
            // horizontally.
            if (i != 1 && i != 3) {
                distance = Math.abs(bounds.centerY() - floats[1]);
            } else {
                distance = Math.abs(bounds.centerX() - floats[0]);
            }

            // The scratch edge is reset with fixed arguments before each treatment writes into it,
            // so segments from the previous edge do not carry over.
            this.tempEdge.reset(0.0F, 0.0F, (float) 270, 0.0F);

            switch (i) {
                case 1:
                    edgeTreatment = shapeAppearance.bottomEdge;
                    break;
                case 2:
                    edgeTreatment = shapeAppearance.leftEdge;
                    break;
                case 3:
                    edgeTreatment = shapeAppearance.topEdge;
                    break;
                default:
                    edgeTreatment = shapeAppearance.rightEdge;
            }

            edgeTreatment.drawBackground(edgeAngle, distance, borderRadius, this.tempEdge);
            this.innerPath.reset();
            tempEdge.applyToPath(cornerMatrices[i], this.innerPath);
            // Edges that reach into a neighbouring corner are clipped to the bounds and merged in afterwards
            if (clipEnabled && (edgeTreatment.forcesIntersection() || intersectsEdge(this.innerPath, i) || intersectsEdge(this.innerPath, nextIndex))) {
                innerPath.op(innerPath, boundsPath, Path.Op.DIFFERENCE);
                floats2 = tempFloats;
                floats2[0] = tempEdge.startX;
                floats2[1] = tempEdge.startY;
                cornerMatrices[i].mapPoints(floats2);
                // Such an edge goes into edgePath as its own subpath, starting at its mapped start
                // point, instead of being appended to the main outline.
                edgePath.moveTo(floats2[0], floats2[1]);
                tempEdge.applyToPath(cornerMatrices[i], edgePath);
            } else {
                // Otherwise the edge continues the main outline directly from the corner's end.
                tempEdge.applyToPath(cornerMatrices[i], path);
            }

            if (callback != null) {
                Matrix matrix = cornerMatrices[i];
                ShapeBackgroundDrawable drawable = callback.this$0;
                // Connecting-edge shadows use bits 4 to 7, after the four corner bits.
                drawable.incompatibleShadows.set(i + 4, false);
                tempEdge.completeShadows(tempEdge.shadowAngle);
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList list = new ArrayList<>(tempEdge.shadowOperations);
                TransformedShadow shadow = new TransformedShadow(list, matrixCopy);
                drawable.connectingShadows[i] = shadow;
            }
        }

        // Both paths are closed before merging, and the union is skipped when no edge needed
        // separate handling.
        path.close();
        edgePath.close();
        if (!edgePath.isEmpty()) {
            path.op(edgePath, Path.Op.UNION);
        }

    }
}

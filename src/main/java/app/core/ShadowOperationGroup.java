/*
 * A shadow operation that draws a list of child shadow operations, in iteration order, onto the
 * same canvas with the same shadow parameters.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShadowOperationGroup extends Canvas2.ShadowOperation {
    public final List children;
    public final Matrix matrix;

    @Override
    public final void draw(Matrix matrix, ShadowParams shadowParams, int i, Canvas canvas) {
        // Each child receives this group's own matrix; the matrix passed to draw is not used.
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((Canvas2.ShadowOperation) it.next()).draw(this.matrix, shadowParams, i, canvas);
        }
    }

    public ShadowOperationGroup(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.matrix = matrix;
    }
}

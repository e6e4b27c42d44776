/*
 * Holds one highlighted view of a guide page: anchor view, int shape and two ids, all fixed at
 * construction, plus an assignable callback.
 */
package app.core;

import android.view.View;

/** One highlighted view of a guide page. */
public final class GuideItem {
    public final View anchor;
    public final int shape;
    public final int previousId;
    public final int targetId;
    public GuideCallback callback;

    public GuideItem(View anchor, int shape, int previousId, int targetId) {
        this.anchor = anchor;
        this.shape = shape;
        this.previousId = previousId;
        this.targetId = targetId;
    }
}

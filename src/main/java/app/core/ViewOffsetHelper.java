package app.core;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Keeps a view shifted from a recorded base position: top and left hold the base, and targetOffset
 * is the vertical shift wanted. Nothing here records the base, so a caller must set top and left
 * before applying offsets.
 */
public final class ViewOffsetHelper {
    public int left;
    public int targetOffset;
    public int top;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final boolean setTopAndBottomOffset(int i) {
        // Returns false and moves nothing when the offset is unchanged.
        if (this.targetOffset == i) {
            return false;
        }
        this.targetOffset = i;
        applyOffsets();
        return true;
    }

    public final void applyOffsets() {
        View view = this.view;
        // Moves by the gap between wanted and current shift: with top 100, the view at 110 and
        // target 20, it moves by 20 - 10 = 10, ending at 120.
        ViewCompat.offsetTopAndBottom(view, this.targetOffset - (view.getTop() - this.top));
        View view2 = this.view;
        // Horizontal shift is always brought back to zero, putting the view's left edge at the
        // recorded left.
        ViewCompat.offsetLeftAndRight(view2, 0 - (view2.getLeft() - this.left));
    }
}

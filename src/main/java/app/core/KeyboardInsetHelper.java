/*
 * Listens for global layouts of an activity window and adds bottom padding when the visible
 * display frame shrinks from below, so content stays above the keyboard. The constructor picks the
 * view to pad and records its starting padding. On each layout, onGlobalLayout measures the
 * keyboard height, skips heights it has already handled, and pads only when
 * KeyboardController.isContentPadded reports false. restorePadding puts back either the recorded
 * padding or the controller's default padding, depending on whether a screen content child was
 * found.
 */
package app.core;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Adjusts the content view's bottom padding when the IME is visible.
 */
public final class KeyboardInsetHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public final KeyboardController keyboardController;
    public final Activity activity;
    public final Window window;

    public final View decorView;
    public final View paddedView;
    /**
     * First child of the content frame, or the drawer's first child. It is null when the frame has
     * no child, and in that case padding uses the controller's default values instead.
     */
    public View contentChild;

    /**
     * Padding of contentChild captured at construction. The inset is added on top of baseBottom,
     * and restorePadding returns to these values.
     */
    public int baseLeft;
    public int baseTop;
    public int baseRight;
    public int baseBottom;

    /**
     * Keyboard height from the previous layout, starting at 0. Layouts that report the same height
     * skip all padding work.
     */
    public int lastKeyboardHeight;
    /**
     * Set after any padding write and never cleared. restorePadding does nothing until it is set.
     */
    public boolean hasBottomInset;

    public KeyboardInsetHelper(
            KeyboardController keyboardController,
            Activity activity,
            Window window) {
        this.keyboardController = keyboardController;
        this.activity = activity;
        this.window = window;

        this.decorView = window.getDecorView();
        FrameLayout content = decorView.findViewById(Window.ID_ANDROID_CONTENT);
        View v = content.getChildAt(0);
        // A drawer holds the actual screen content in its first child.
        if (v instanceof DrawerLayout) {
            v = ((DrawerLayout) v).getChildAt(0);
        }
        this.contentChild = v;
        if (v != null) {
            baseLeft = v.getPaddingLeft();
            baseTop = v.getPaddingTop();
            baseRight = v.getPaddingRight();
            baseBottom = v.getPaddingBottom();
        }

        // Pad the screen content if there is one, otherwise the content frame itself.
        this.paddedView = (v != null) ? v : content;

        new DisplayInfo(activity);
    }

    @Override
    public final void onGlobalLayout() {
        // Does nothing unless a controller with an enabled layout config is present.
        if (keyboardController == null) return;
        if (keyboardController.layoutConfig == null) return;
        if (!keyboardController.layoutConfig.enabled) return;

        final DisplayInfo displayInfo = new DisplayInfo(activity);
        final Rect visibleDisplayFrame = new Rect();
        decorView.getWindowVisibleDisplayFrame(visibleDisplayFrame);
        final int screenHeight = paddedView.getHeight();
        // The height of the padded view minus the bottom of the visible frame. For example, a 2000
        // px view with a visible bottom of 1200 gives 800.
        final int keyboardHeight = screenHeight - visibleDisplayFrame.bottom;

        if (keyboardHeight == lastKeyboardHeight) return;
        lastKeyboardHeight = keyboardHeight;

        // Only adjust padding when the content is not padded elsewhere.
        boolean isPadded =
                KeyboardController.isContentPadded(
                        window.getDecorView().findViewById(Window.ID_ANDROID_CONTENT));
        if (!isPadded) {
            int newBottomPadding;

            if (contentChild != null) {
                // A height at or below the navigation bar height counts as no keyboard and falls
                // back to baseBottom. With a 120 px navigation bar and baseBottom 16, a height of
                // 800 gives 816 and a height of 100 gives 16.
                newBottomPadding =
                        (keyboardHeight > displayInfo.navigationBarHeight)
                                ? keyboardHeight + baseBottom
                                : baseBottom;

                paddedView.setPadding(baseLeft, baseTop, baseRight, newBottomPadding);
            } else {
                int bottom = keyboardController.defaultPaddingBottom;

                // Here the keyboard must exceed twice the navigation bar height, and the
                // navigation bar terms cancel, so bottom becomes keyboardHeight. With a 120 px
                // bar, a height of 800 gives 800, while 200 keeps defaultPaddingBottom.
                if (keyboardHeight - displayInfo.navigationBarHeight
                        > displayInfo.navigationBarHeight) {
                    bottom = keyboardHeight - displayInfo.navigationBarHeight
                            + displayInfo.navigationBarHeight;
                }

                paddedView.setPadding(
                        keyboardController.defaultPaddingLeft,
                        keyboardController.defaultPaddingTop,
                        keyboardController.defaultPaddingRight,
                        bottom);
            }
            // Set on every write, including one that returns to the base padding, so
            // restorePadding runs after any adjustment.
            hasBottomInset = true;
        }
    }

    /**
     * Restores the padding that was in place before the keyboard inset was applied.
     */
    public final void restorePadding() {
        // Uses the same padding source as onGlobalLayout chose, so each branch undoes only the
        // kind of padding it applied.
        if (hasBottomInset) {
            if (contentChild != null) {
                paddedView.setPadding(baseLeft, baseTop, baseRight, baseBottom);
            } else {
                paddedView.setPadding(
                        keyboardController.defaultPaddingLeft,
                        keyboardController.defaultPaddingTop,
                        keyboardController.defaultPaddingRight,
                        keyboardController.defaultPaddingBottom);
            }
        }
    }
}

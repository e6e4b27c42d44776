package app.core;

import android.view.MotionEvent;
import android.view.View;

/** Lets a view take no touch while another finger is already down; single taps pass to its click listener. */
public final class TouchBlocker implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return event.getPointerCount() > 1 || event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN;
    }
}

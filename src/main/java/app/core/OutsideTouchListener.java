/*
 * Lets a dialog react to touches outside its content area. The listener rebuilds the content
 * bounds, shifted by the frame's left and top, and lets touches inside them pass. A touch outside
 * is copied, rewritten as an outside touch and handed to the dialog's own onTouchEvent after
 * performClick.
 */
package app.core;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OutsideTouchListener implements View.OnTouchListener {
   @NonNull
   public final Dialog dialog;
   public final int touchSlop;
   public final int top;
   public final int left;

   @Override
   public final boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
      // 16908290 is android.R.id.content, the window's content container.
      View containerView = v.findViewById(16908290);
      // The bounds are shifted by the frame inset taken in the constructor; a view at left 0 and
      // width 300 with a frame left of 24 spans 24 to 324.
      int containerLeft = containerView.getLeft() + this.left;
      int containerRight = containerView.getWidth() + containerLeft;
      int containerTop = containerView.getTop() + this.top;
      int containerBottom = containerView.getHeight() + containerTop;
      RectF dialogRect = new RectF((float)containerLeft, (float)containerTop, (float)containerRight, (float)containerBottom);
      if (dialogRect.contains(event.getX(), event.getY())) {
         // Returning false leaves touches inside the content to the views as usual.
         return false;
      } else {
         // The copy is changed and handed on, and the incoming event is left as it was.
         MotionEvent newEvent = MotionEvent.obtain(event);
         // Action 1 is ACTION_UP, rewritten to 4, ACTION_OUTSIDE.
         if (event.getAction() == 1) {
            newEvent.setAction(4);
         }

         // Before API 28 the dialog instead gets ACTION_DOWN at a point just past the window touch
         // slop above and left of the origin; a slop of 16 gives (-17, -17).
         if (Build.VERSION.SDK_INT < 28) {
            newEvent.setAction(0);
            newEvent.setLocation((float)(-this.touchSlop - 1), (float)(-this.touchSlop - 1));
         }

         // Reports the touch as a click on v before the dialog handles the event.
         v.performClick();
         return this.dialog.onTouchEvent(newEvent);
      }
   }

   public OutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect frame) {
      this.dialog = dialog;
      this.left = frame.left;
      this.top = frame.top;
      ViewConfiguration viewConfig = ViewConfiguration.get(dialog.getContext());
      // The slop comes from the dialog's context, so it is scaled for that context's display.
      this.touchSlop = viewConfig.getScaledWindowTouchSlop();
   }
}

/*
 * Steps a cycling animation forward on each repeat of the animator. The host's entry index moves
 * to the next entry and wraps to 0 after the last one, and the host's entryChanged flag is set.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RepeatListener extends AnimatorListenerAdapter {
   public final CyclingAnimation host;

   public RepeatListener(CyclingAnimation host) {
      super();
      this.host = host;
   }

   @Override
   public final void onAnimationRepeat(Animator animation) {
      super.onAnimationRepeat(animation);
      CyclingAnimation target = this.host;
      // With 3 entries the index runs 0, 1, 2, 0; an empty entries array makes the modulo throw
      // ArithmeticException.
      target.entryIndex = (target.entryIndex + 1) % target.spec.entries.length;
      target.entryChanged = true;
   }
}

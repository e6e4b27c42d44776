/*
 * Copies each frame's float value from an animator onto the owning EndIconDelegate's endIconView
 * as its alpha, so the icon fades with the animation.
 */
package app.core;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final EndIconDelegate owner;

   @Override
   public void onAnimationUpdate(@NonNull ValueAnimator animator) {
      // The animator must produce Float values; any other type fails this cast.
      float alpha = ((Float)animator.getAnimatedValue()).floatValue();
      this.owner.endIconView.setAlpha(alpha);
   }

   public AlphaUpdateListener(EndIconDelegate owner) {
      super();
      this.owner = owner;
   }
}

/*
 * Applies each frame's integer value from an animator to the CollapsingToolbarLayout as its scrim
 * alpha, so the scrim fades in step with the animation.
 */
package app.core;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScrimAlphaListener implements ValueAnimator.AnimatorUpdateListener {
   public final CollapsingToolbarLayout toolbar;

   @Override
   public void onAnimationUpdate(@NonNull ValueAnimator animator) {
      // The animator must supply Integer values; a float animation would fail this cast.
      int alpha = ((Integer)animator.getAnimatedValue()).intValue();
      this.toolbar.setScrimAlpha(alpha);
   }

   public ScrimAlphaListener(CollapsingToolbarLayout toolbar) {
      super();
      this.toolbar = toolbar;
   }
}

package app.core;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final com.google.android.material.textfield.OooO00o owner;

   @Override
   public void onAnimationUpdate(@NonNull ValueAnimator animator) {
      float alpha = ((Float)animator.getAnimatedValue()).floatValue();
      this.owner.葋申湋骶映鍮秄憁鎓羭.setAlpha(alpha);
   }

   public AlphaUpdateListener(com.google.android.material.textfield.OooO00o owner) {
      super();
      this.owner = owner;
   }
}

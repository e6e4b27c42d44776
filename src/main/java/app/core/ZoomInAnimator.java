/*
 * Builds a zoom-in entry on the inherited animatorSet, with all four animators played together.
 * The view fades in, grows from 10 percent scale, and rises from the parent's bottom edge,
 * overshooting 60 px upward before it settles.
 */
package app.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ZoomInAnimator extends AnimationBase {
	@Override
	public final void animate(View target) {
		// Distance from the view's top to the parent's bottom: a parent height of 1000 and a top
		// of 200 give a start offset of 800.
		int value = ((ViewGroup) target.getParent()).getHeight() - target.getTop();
		Animator[] animatorArr = new Animator[4];
		float[] values = new float[]{0.0f, 1.0f, 1.0f};
		animatorArr[0] = ObjectAnimator.ofFloat(target, "alpha", values);
		values = new float[]{0.1f, 0.475f, 1.0f};
		animatorArr[1] = ObjectAnimator.ofFloat(target, "scaleX", values);
		values = new float[]{0.1f, 0.475f, 1.0f};
		animatorArr[2] = ObjectAnimator.ofFloat(target, "scaleY", values);
		float[] zoomInTranslates = new float[]{(float) value, -60.0f, 0.0f};
		animatorArr[3] = ObjectAnimator.ofFloat(target, "translationY", zoomInTranslates);
		this.animatorSet.playTogether(animatorArr);
	}
}

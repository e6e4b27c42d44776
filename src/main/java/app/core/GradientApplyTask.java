/*
 * When run, fills the fragment's gradient view with a vertical linear gradient between two parsed
 * colors and redraws it.
 */
package app.core;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

public final class GradientApplyTask implements Runnable {
   public final AnswerFragment quiz;

   @Override
   public final void run() {
      int startColor = Color.parseColor(XorUtil.xorStrings("", ""));
      int endColor = Color.parseColor(XorUtil.xorStrings("", ""));
      AnswerFragment fragment;
      // The gradient runs from y 0 to the view's current height, so it needs a laid-out view: with
      // a height of 0 both end points meet. CLAMP repeats the end colors beyond that range.
      LinearGradient gradient = new LinearGradient(0.0F, 0.0F, 0.0F, (fragment = quiz).binding.gradientView.getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
      fragment.binding.gradientView.getPaint().setShader(gradient);
      // Redrawing is needed because changing the paint's shader does not by itself trigger a
      // redraw.
      fragment.binding.gradientView.invalidate();
   }

   public GradientApplyTask(AnswerFragment quiz) {
      this.quiz = quiz;
   }
}

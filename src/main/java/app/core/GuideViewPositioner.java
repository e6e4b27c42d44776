/*
 * When a guide page is shown, places its tips image and Lottie guide animation relative to the
 * fragment's guideTarget view on screen. It then makes both visible and starts the animation.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import cn.lorrerel.cycqg.R;

import com.airbnb.lottie.LottieAnimationView;

public final class GuideViewPositioner implements GuidePageShowListener {
   public final AnswerFragment quiz;

   public GuideViewPositioner(AnswerFragment quiz) {
      this.quiz = quiz;
   }

   @Override
   public final void onShow(View view, final com.app.hubert.guide.core.OooO00o controller) {
      // Posting defers the work until the page is laid out, so tipsView.getWidth() and the
      // target's size are measured values rather than 0.
      view.post(new Runnable() {
         @Override
         public final void run() {
            View targetView = view;
            ImageView tipsView = (ImageView) targetView.findViewById(R.id.iv_tips);
            LottieAnimationView guideView = (LottieAnimationView) targetView.findViewById(R.id.iv_guide);
            int[] location = new int[2];
            GuideViewPositioner positioner = GuideViewPositioner.this;
            positioner.quiz.binding.guideTarget.getLocationOnScreen(location);
            // The top is one target height above the target's screen y: y 800 and height 100 give
            // 700, and the tips then sit 5 dp below that.
            int top = location[1] - positioner.quiz.binding.guideTarget.getHeight();
            tipsView.setY(DimensionUtils.dpToPx(positioner.quiz.getContext(), 5) + top);
            // This lines the tips' right edge up with the target's right edge, then moves the tips
            // 20 dp further left. For example, x 100, tips width 300 and target width 200 give 0
            // minus 20 dp.
            tipsView.setX(location[0] - (tipsView.getWidth() - positioner.quiz.binding.guideTarget.getWidth()) - DimensionUtils.dpToPx(positioner.quiz.getContext(), 20));
            tipsView.setVisibility(0);
            int left = location[0];
            // The animation is offset 62 dp right and 38 dp down from the target's top-left screen
            // corner.
            guideView.setX(DimensionUtils.dpToPx(positioner.quiz.getContext(), 62) + left);
            int originY = location[1];
            guideView.setY(DimensionUtils.dpToPx(positioner.quiz.getContext(), 38) + originY);
            guideView.setVisibility(0);
            guideView.playAnimation();
         }
      });
   }
}

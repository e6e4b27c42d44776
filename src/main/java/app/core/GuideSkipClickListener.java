/*
 * Handles a click that first calls 肌緭 on the answerOneGuide controller when one is set. It then
 * sends a common stats report and asks the fragment for a reward ad with value 50 and no follow-up
 * runnables.
 */
package app.core;

import android.view.View;

import com.ad.report.StatsReportHelper;

public final class GuideSkipClickListener implements View.OnClickListener {
   public final AnswerFragment quiz;

   @Override
   public final void onClick(View view) {
      AnswerFragment fragment = quiz;
      com.app.hubert.guide.core.OooO00o controller = fragment.answerOneGuide;
      if (controller != null) {
         controller.肌緭();
      }
      StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
      fragment.showAdReward(XorUtil.xorStrings("", ""), 50L, null, null, 0, 0);
   }

   public GuideSkipClickListener(AnswerFragment quiz) {
      this.quiz = quiz;
   }
}

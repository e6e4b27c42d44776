/*
 * Handles a click that marks the shared rewardClaimed flag and sends a common stats report. It
 * then asks the fragment for a reward ad with value 50 and no follow-up runnables.
 */
package app.core;

import android.view.View;

import com.ad.report.StatsReportHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RewardClickListener implements View.OnClickListener {
   public final AnswerFragment quiz;
   public final AtomicBoolean rewardClaimed;

   @Override
   public final void onClick(View view) {
      String rewardAdSource = AnswerFragment.rewardAdSourceMain;
      AnswerFragment fragment = quiz;
      fragment.getClass();
      // The flag is set first, so any holder of the same AtomicBoolean sees the click even if the
      // report or the ad request throws.
      rewardClaimed.set(true);
      StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
      fragment.showAdReward(XorUtil.xorStrings("", ""), 50L, null, null, 0, 0);
   }

   public RewardClickListener(AnswerFragment quiz, AtomicBoolean rewardClaimed) {
      this.quiz = quiz;
      this.rewardClaimed = rewardClaimed;
   }
}

/*
 * Handles a click on the double-reward action. It increments the stored double-reward click count
 * and sends a custom stats report carrying the extras map. It then asks the fragment for a reward
 * ad with value 50 and no follow-up runnables.
 */
package app.core;

import android.view.View;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.common.core.PreferManager;

import java.util.HashMap;
import java.util.Map;

public final class DoubleRewardClickListener implements View.OnClickListener {
   public final AnswerFragment quiz;
   public final Map extras;

   @Override
   public final void onClick(View view) {
      String rewardAdSource = AnswerFragment.rewardAdSourceMain;
      AnswerFragment fragment = quiz;
      fragment.getClass();
      // The count is read and then written back, so a stored 3 becomes 4.
      PreferManager.setCurDoubleRewardClickNum(1 + PreferManager.getCurDoubleRewardClickNum());
      StatsReportHelper.customReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), extras);
      fragment.showAdReward(XorUtil.xorStrings("", ""), 50L, null, null, 0, 0);
   }

   public DoubleRewardClickListener(AnswerFragment quiz, HashMap map) {
      this.quiz = quiz;
      this.extras = map;
   }
}

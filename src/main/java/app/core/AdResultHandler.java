/*
 * Turns the Boolean result of a reward dialog into a reward-ad request on the stored fragment,
 * passing twice the stored delayMillis and the stored position. A true result asks for the ad with
 * no follow-up actions. A false result also passes a dialog action built on the stored dialog and
 * a retry runnable for the same position.
 */
package app.core;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class AdResultHandler implements Function1 {
   public final AnswerFragment quiz;
   public final long delayMillis;
   public final int position;
   public final RewardDialogFragment dialog;

   @Override
   public final Object invoke(Object value) {
      int pos = position;
      // The value must be a Boolean: unboxing on the next use throws if it is null.
      Boolean accepted = (Boolean) value;
      String rewardAdSource = AnswerFragment.rewardAdSourceMain;
      AnswerFragment fragment = quiz;
      fragment.getClass();
      boolean booleanValue = accepted;
      long millis = delayMillis;
      if (booleanValue) {
         // The stored value is doubled before it is passed on, so 300 becomes 600.
         fragment.showAdReward(XorUtil.xorStrings("", ""), millis * 2L, null, null, pos, 0);
      } else {
         String key = XorUtil.xorStrings("", "");
         RewardDialogFragment rewardDialog = dialog;
         Objects.requireNonNull(rewardDialog);
         fragment.showAdReward(key, millis * 2L, new DialogActionRunnable(rewardDialog, 9), new QuizRetryRunnable(fragment, pos, 1), pos, 0);
      }
      return null;
   }

   public AdResultHandler(AnswerFragment quiz, long delayMillis, int position, RewardDialogFragment dialog) {
      this.quiz = quiz;
      this.delayMillis = delayMillis;
      this.position = position;
      this.dialog = dialog;
   }
}

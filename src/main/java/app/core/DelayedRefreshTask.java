/*
 * When run, asks the fragment to show its reward dialog for the stored position and delayMillis,
 * passing true.
 */
package app.core;

public final class DelayedRefreshTask implements Runnable {
   public final AnswerFragment quiz;
   public final long delayMillis;
   public final int position;

   @Override
   public final void run() {
      String rewardAdSource = AnswerFragment.rewardAdSourceMain;
      quiz.showRewardDialog(position, delayMillis, true);
   }

   /**
    * The arguments come in position, delay, fragment order, unlike the field order.
    */
   public DelayedRefreshTask(int position, long delayMillis, AnswerFragment quiz) {
      this.quiz = quiz;
      this.delayMillis = delayMillis;
      this.position = position;
   }
}

/*
 * Runnable whose action code picks the work: code 0 may start a widget countdown, and every other
 * code loads the next question. The countdown path runs only while no withdraw widget exists. It
 * shows the timer view, replaces any running widgetTimer, posts the barrage runnable and records
 * that the widget dialog was requested.
 */
package app.core;

import android.os.CountDownTimer;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;

public final class WidgetDialogTask implements Runnable {
   public final int action;
   public final AnswerFragment quiz;

   @Override
   public final void run() {
      int i = action;
      AnswerFragment fragment = quiz;
      switch (i) {
         case 0:
            String rewardAdSource = AnswerFragment.rewardAdSourceMain;
            fragment.getClass();
            // When the widget already exists, code 0 does nothing at all.
            if (!WithdrawWidgetHelper.INSTANCE.hasWidget(IdiomApp.instance)) {
               fragment.binding.timerView.setVisibility(0);
               CountDownTimer timer = fragment.widgetTimer;
               // The old timer is cancelled and cleared first, so only one countdown runs at a
               // time.
               if (timer != null) {
                  timer.cancel();
                  fragment.widgetTimer = null;
               }
               // timeLimit is scaled by 1000, so 30 gives 30000. The same value is passed twice to
               // WidgetCountdownTimer.
               long countdownMillis = fragment.timeLimit * 1000L;
               fragment.widgetTimer = new WidgetCountdownTimer(fragment, countdownMillis, countdownMillis).start();
               fragment.handler.post(fragment.showBarrageRunnable);
               PreferManager.setWidgetDialogRequested(true);
            }
            return;
         // Codes 1, 2 and any other non-zero code all take the same path.
         case 1:
            fragment.loadNextQuestion();
            return;
         case 2:
            fragment.loadNextQuestion();
            return;
         default:
            fragment.loadNextQuestion();
      }
   }

   public WidgetDialogTask(AnswerFragment quiz, int action) {
      this.action = action;
      this.quiz = quiz;
   }
}

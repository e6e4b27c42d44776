/*
 * Listens for a withdrawal API result. On a result, it runs successTask, calls withdraw again with
 * null and false, and may show one dialog, then runs failTask. On an error it runs only failTask.
 * failTask therefore runs after both outcomes and acts as the closing step, while successTask runs
 * only on a result. Either task may be null.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.jaldeto.rewardmore.common.core.PreferManager;

public final class RedWithdrawCallback implements Listener {
   public final AnswerFragment quiz;
   public final Runnable successTask;
   public final Runnable failTask;

   @Override
   public final void onResponseBody(String str) {
   }

   @Override
   public final void onResult(@NonNull Object o) {
      UserProgress withdrawResult = (UserProgress) o;
      Runnable runnable = successTask;
      if (runnable != null) {
         runnable.run();
      }
      // This call is made even when the result is null.
      WithdrawalApi.INSTANCE.withdraw(null, false);
      if (withdrawResult != null) {
         // The current ratio is read before any dialog, so the ratio dialog receives it as the
         // previous value.
         double curUserRedWithdrawRatio = PreferManager.getCurUserRedWithdrawRatio();
         FragmentActivity activity = quiz.getActivity();
         // Without an attached activity no dialog is shown, but failTask still runs afterwards.
         if (activity != null) {
            int amount = withdrawResult.urgentAmount;
            // A positive urgentAmount takes priority. The rate is only checked when the amount is
            // zero or negative.
            if (amount > 0) {
               WithdrawDialogFragment.Companion.newInstance(amount).show(activity.getSupportFragmentManager(), "");
            } else {
               double newRatio = withdrawResult.rate;
               // The ratio dialog shows only for a positive rate that differs from the stored
               // ratio. For example, stored 0.5 and rate 0.6 show it, while rate 0.5 or 0 do not.
               if (newRatio > 0.0 && newRatio != PreferManager.getCurUserRedWithdrawRatio()) {
                  WithdrawRatioDialog.FACTORY.newInstance(curUserRedWithdrawRatio, withdrawResult.rate).show(activity.getSupportFragmentManager(), "");
               }
            }
         }
      }
      Runnable finishTask = failTask;
      if (finishTask != null) {
         finishTask.run();
      }
   }

   @Override
   public final void onError(ApiError error) {
      Runnable runnable = failTask;
      if (runnable != null) {
         runnable.run();
      }
   }

   public RedWithdrawCallback(AnswerFragment quiz, PassStageTask successTask, HideViewTask failTask) {
      this.quiz = quiz;
      this.successTask = successTask;
      this.failTask = failTask;
   }
}

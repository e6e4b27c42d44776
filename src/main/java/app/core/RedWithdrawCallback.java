package app.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.jaldeto.rewardmore.common.core.PreferManager;

public final class RedWithdrawCallback implements RedWithdrawListener {
   public final AnswerFragment quiz;
   public final Runnable successTask;
   public final Runnable failTask;

   @Override
   public final void onFailure(String str) {
   }

   @Override
   public final void onResult(@NonNull Object o) {
      RedWithdrawResult withdrawResult = (RedWithdrawResult) o;
      Runnable runnable = successTask;
      if (runnable != null) {
         runnable.run();
      }
      WithdrawalApi.INSTANCE.withdraw(null, false);
      if (withdrawResult != null) {
         double curUserRedWithdrawRatio = PreferManager.getCurUserRedWithdrawRatio();
         FragmentActivity activity = quiz.getActivity();
         if (activity != null) {
            int amount = withdrawResult.amount;
            if (amount > 0) {
               WithdrawDialogFragment.Companion.newInstance(amount).show(activity.getSupportFragmentManager(), "");
            } else {
               double newRatio = withdrawResult.ratio;
               if (newRatio > 0.0 && newRatio != PreferManager.getCurUserRedWithdrawRatio()) {
                  WithdrawRatioDialog.FACTORY.create(curUserRedWithdrawRatio, withdrawResult.ratio).show(activity.getSupportFragmentManager(), "");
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
   public final void onSuccess(ApiResult result) {
      Runnable runnable = failTask;
      if (runnable != null) {
         runnable.run();
      }
   }

   public RedWithdrawCallback(AnswerFragment quiz, PassStageTask successTask, WithdrawCompleteTask failTask) {
      this.quiz = quiz;
      this.successTask = successTask;
      this.failTask = failTask;
   }
}

package app.core;

public final class ResultCallbackAdapter implements ResultListener {
   public final AnswerFragment.ProgressCallback callback;

   @Override
   public final void onResult(TaskResult taskResult) {
      String rewardAdSource = AnswerFragment.rewardAdSourceMain;
      long duration;
      // Fall back to one second when the task failed or reported no duration
      if (!taskResult.success || (duration = taskResult.durationMillis) <= 0L) {
         duration = 1000L;
      }
      AnswerFragment.ProgressCallback progressCallback = callback;
      if (progressCallback != null) {
         progressCallback.onTimeReached(duration);
      }
   }

   public ResultCallbackAdapter(String tag, AnswerFragment.ProgressCallback callback) {
      this.callback = callback;
   }
}

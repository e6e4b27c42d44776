/*
 * Adapts a progress event into a ProgressCallback call that carries either the event's amount or a
 * fallback of 1000.
 */
package app.core;

public final class ResultCallbackAdapter implements ProgressListener {
   public final AnswerFragment.ProgressCallback callback;

   @Override
   public final void onProgress(ProgressEvent taskResult) {
      String rewardAdSource = AnswerFragment.rewardAdSourceMain;
      long duration;
      // Fall back to 1000 when the request failed or gave no amount
      if (!taskResult.success || (duration = taskResult.amount) <= 0L) {
         // A failed event or an amount of 0 gives 1000, while a successful event with 2500 gives
         // 2500.
         duration = 1000L;
      }
      AnswerFragment.ProgressCallback progressCallback = callback;
      // With a null callback the event has no effect.
      if (progressCallback != null) {
         progressCallback.onTimeReached(duration);
      }
   }

   public ResultCallbackAdapter(String tag, AnswerFragment.ProgressCallback callback) {
      this.callback = callback;
   }
}

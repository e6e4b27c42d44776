/*
 * When run, calls 肌緭 on the fragment's guideOverlay controller, and does nothing when that field
 * is null.
 */
package app.core;

public final class GuideDismissTask implements Runnable {
   public final AnswerFragment quiz;

   @Override
   public final void run() {
      com.app.hubert.guide.core.OooO00o controller = quiz.guideOverlay;
      if (controller != null) {
         controller.肌緭();
      }
   }

   public GuideDismissTask(AnswerFragment quiz) {
      this.quiz = quiz;
   }
}

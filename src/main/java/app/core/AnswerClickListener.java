/*
 * Handles a tap on an answer option and forwards the chosen option to onAnswerClicked. It first
 * calls 肌緭 on the answerOneGuide controller when one is set, then disables both option buttons.
 * The button and text view it forwards go with the stored correctness flag and question item.
 */
package app.core;

import android.view.View;

public final class AnswerClickListener implements View.OnClickListener {
   public final AnswerFragment quiz;
   public final boolean correct;
   public final QuestionItem answer;

   @Override
   public final void onClick(View view) {
      AnswerFragment fragment = quiz;
      com.app.hubert.guide.core.OooO00o controller = fragment.answerOneGuide;
      if (controller != null) {
         controller.肌緭();
      }
      // The tapped view is never consulted. The choice comes only from option A's text tag, which
      // must be an Integer.
      Object tag = fragment.binding.optionAText.getTag();
      View optionA = fragment.binding.optionAButton;
      int selected = 0;
      // Both buttons are disabled before forwarding, so a second tap cannot report another answer.
      optionA.setEnabled(false);
      fragment.binding.optionBButton.setEnabled(false);
      if (((Integer) tag).intValue() == 1) {
         selected = 1;
      }
      GuideLayout layout = fragment.binding;
      fragment.onAnswerClicked(selected != 0 ? layout.optionAButton : layout.optionBButton, selected != 0 ? layout.optionAText : layout.optionBText, correct, answer);
   }

   public AnswerClickListener(AnswerFragment quiz, boolean correct, QuestionItem answer) {
      this.quiz = quiz;
      this.correct = correct;
      this.answer = answer;
   }
}

/*
 * When run, checks whether the stored position is positive, matches the fragment's sessionId, and
 * revive is available. If so, it marks the revive as shown and resets both answer options. In
 * every other case, including a zero or negative position, it changes nothing.
 */
package app.core;

import cn.lorrerel.cycqg.R;

public final class ShowAnswerHighlightTask implements Runnable {
   public final AnswerFragment quiz;
   public final int position;

   @Override
   public final void run() {
      String rewardAdSource = AnswerFragment.rewardAdSourceMain;
      AnswerFragment fragment = quiz;
      int pos = position;
      int highlight;
      if (pos > 0) {
         // For example, position 3 with sessionId 3 and reviveAvailable true resets the options. A
         // sessionId of 2 or a false flag leaves them as they are.
         if (fragment.reviveAvailable && fragment.sessionId == pos) {
            highlight = 1;
         } else {
            highlight = 0;
         }
      } else {
         fragment.getClass();
         highlight = 0;
      }
      if (highlight != 0) {
         // Restore both answer options to their default, clickable look
         fragment.reviveShown = true;
         fragment.binding.optionAButton.setBackgroundResource(2131230993);
         fragment.binding.optionBButton.setBackgroundResource(2131230993);
         fragment.binding.optionAText.setTextColor(fragment.getResources().getColor(R.color.white));
         fragment.binding.optionBText.setTextColor(fragment.getResources().getColor(R.color.white));
         // Visibility 4 hides each option's answer flag icon while keeping its layout space.
         fragment.binding.optionAButton.findViewById(cn.lorrerel.cycqg.R.id.iv_answer_flag).setVisibility(4);
         fragment.binding.optionBButton.findViewById(cn.lorrerel.cycqg.R.id.iv_answer_flag).setVisibility(4);
         // Re-enabling undoes the disabling done when an answer is tapped, so the question can be
         // answered again.
         fragment.binding.optionAButton.setEnabled(true);
         fragment.binding.optionBButton.setEnabled(true);
      }
   }

   public ShowAnswerHighlightTask(AnswerFragment quiz, int position) {
      this.quiz = quiz;
      this.position = position;
   }
}

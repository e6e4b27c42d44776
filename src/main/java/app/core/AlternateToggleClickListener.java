/*
 * Click handler for the hint area of a question. It either goes straight to the next question or
 * passes the click, with the hint layout and hint text, to the fragment's onAnswerClicked.
 */
package app.core;

import android.view.View;

public final class AlternateToggleClickListener implements View.OnClickListener {
    public final AnswerFragment fragment;
    public final boolean checkRevive;
    public final QuestionItem question;

    @Override
    public final void onClick(View view) {
        String adSource = AnswerFragment.rewardAdSourceMain;
        AnswerFragment answerFragment = this.fragment;
        boolean revive = this.checkRevive;
        boolean handled = false;
        // If this click is part of a revive flow and the revive has already been shown, the click
        // only loads the next question.
        if (revive) {
            if (answerFragment.reviveShown) {
                answerFragment.loadNextQuestion();
                handled = true;
            }
        }
        if (!handled) {
            // Both the answer and hint layouts are disabled first, so further taps on either
            // cannot reach onAnswerClicked until something enables them again.
            answerFragment.binding.answerLayout.setEnabled(false);
            answerFragment.binding.hintLayout.setEnabled(false);
            answerFragment.onAnswerClicked(answerFragment.binding.hintLayout, answerFragment.binding.hintText, revive, this.question);
        }
    }

    public AlternateToggleClickListener(AnswerFragment answerFragment, boolean checkRevive, QuestionItem questionItem) {
        this.fragment = answerFragment;
        this.checkRevive = checkRevive;
        this.question = questionItem;
    }
}

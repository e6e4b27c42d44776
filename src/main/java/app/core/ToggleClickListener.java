/*
 * Click handler for the answer area of a question. It either goes straight to the next question or
 * passes the click, with the answer layout and answer text, to the fragment's onAnswerClicked.
 */
package app.core;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final AnswerFragment fragment;
    public final boolean checkRevive;
    public final QuestionItem question;

    @Override
    public final void onClick(View view) {
        String adSource = AnswerFragment.rewardAdSourceMain;
        AnswerFragment answerFragment = this.fragment;
        boolean revive = this.checkRevive;
        boolean handled = false;
        // If this click is part of a revive flow and the revive has already been shown, only the
        // next question is loaded.
        if (revive) {
            if (answerFragment.reviveShown) {
                answerFragment.loadNextQuestion();
                handled = true;
            }
        }
        if (!handled) {
            // Both the answer and hint layouts are disabled before handling, so further taps on
            // either cannot reach onAnswerClicked until something enables them again.
            answerFragment.binding.answerLayout.setEnabled(false);
            answerFragment.binding.hintLayout.setEnabled(false);
            answerFragment.onAnswerClicked(answerFragment.binding.answerLayout, answerFragment.binding.answerText, revive, this.question);
        }
    }

    public ToggleClickListener(AnswerFragment answerFragment, boolean checkRevive, QuestionItem questionItem) {
        this.fragment = answerFragment;
        this.checkRevive = checkRevive;
        this.question = questionItem;
    }
}

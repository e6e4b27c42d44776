/*
 * Counts down for the given duration with one-second ticks that do nothing. When time runs out, it
 * hides the fragment's reviveAvailable view and cancels the fragment's hintCountdown timer if one
 * is set.
 */
package app.core;

import android.os.CountDownTimer;
import android.view.View;

public final class AnswerCountdownTimer extends CountDownTimer {
    public final AnswerFragment fragment;

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }

    public AnswerCountdownTimer(AnswerFragment answerFragment, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.fragment = answerFragment;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        AnswerFragment answerFragment = this.fragment;
        answerFragment.binding.reviveAvailable.setVisibility(View.INVISIBLE);
        CountDownTimer countDownTimer = answerFragment.hintCountdown;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling the field after cancel means the null check above skips it on any later
            // finish.
            answerFragment.hintCountdown = null;
        }
    }
}

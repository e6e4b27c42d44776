/*
 * Writes the whole seconds left to the fragment's timer view on each tick. When the time runs out,
 * it hides the view, clears the fragment's reference to this timer and requests the widget pin.
 */
package app.core;

import android.os.CountDownTimer;
import android.view.View;

import cn.lorrerel.cycqg.R;

import com.jaldeto.rewardmore.app.IdiomApp;

/** The quiz page's widget countdown: shows the seconds left, then asks the launcher to place the withdraw widget. */
public final class WidgetCountdownTimer extends CountDownTimer {
    public final AnswerFragment fragment;

    public WidgetCountdownTimer(AnswerFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The seconds are rounded up: 1500 ms left gives (1500+999)/1000 = 2, and 1 ms left gives
        // 1.
        fragment.binding.timerView.setText(fragment.binding.timerView.getContext()
                .getString(R.string.answer_widget_countdown, (int) ((millisUntilFinished + 999L) / 1000L)));
    }

    @Override
    public final void onFinish() {
        fragment.binding.timerView.setVisibility(View.GONE);
        // Clearing widgetTimer drops the fragment's hold on this finished timer.
        fragment.widgetTimer = null;
        WithdrawWidgetHelper.INSTANCE.requestPinWidget(IdiomApp.instance, true, AnswerFragment.rewardAdSourceMain);
    }
}

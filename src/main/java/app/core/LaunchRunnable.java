package app.core;

import android.view.View;

import com.jaldeto.rewardmore.ui.LaunchActivity;

/** Work the splash posts to its own views; kind 6: the login-state check is over, go on to consent. */
public final class LaunchRunnable implements Runnable {
    public final LaunchActivity activity;
    public final int kind;

    public LaunchRunnable(LaunchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6 && !activity.isFinishing()) {
            activity.binding.rightPanel.setVisibility(View.GONE);
            activity.checkLoginAndStart();
        }
    }
}

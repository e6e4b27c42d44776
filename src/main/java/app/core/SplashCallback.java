package app.core;

import com.jaldeto.rewardmore.ui.LaunchActivity;

import io.reactivex.functions.Consumer;

/** The answer of the first launch's login-state check: keeps the state the server gives and goes on to consent. */
public final class SplashCallback implements Consumer {
    public final LaunchActivity activity;
    public final int kind;

    public SplashCallback(LaunchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        Object state = ((ApiResponse) result).getResult();
        AppPrefs.getInstance().setState(state instanceof Integer ? (Integer) state : 0);
        activity.binding.rootView.post(new LaunchRunnable(activity, 6));
    }
}

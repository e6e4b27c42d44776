package app.core;

import android.app.Activity;

import com.jaldeto.rewardmore.ui.main.MainActivity;

/** Shows a tab of the main screen, when it is the screen in front. */
public final class TabSwitchTask implements Runnable {
    public final int tab;

    public TabSwitchTask(int tab) {
        this.tab = tab;
    }

    @Override
    public final void run() {
        Activity activity = ActivityTracker.current();
        if (activity instanceof MainActivity) {
            MainActivity.accessSwitchPage((MainActivity) activity, tab);
        }
    }
}

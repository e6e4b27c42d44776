package app.core;

import com.jaldeto.rewardmore.ui.main.MainActivity;

/** Opens the red-packet group chat that a push message pointed to: the same work as {@link EnterGroupTask}. */
public final class PushEnterGroupTask extends EnterGroupTask {

    public PushEnterGroupTask(MainActivity activity) {
        super(activity);
    }
}

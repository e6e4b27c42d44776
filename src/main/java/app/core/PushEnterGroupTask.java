package app.core;

import android.content.Intent;

import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.jaldeto.rewardmore.ui.main.MainActivity;

/** Opens the red-packet group chat that a push message pointed to. */
public final class PushEnterGroupTask implements Runnable {
    public final MainActivity activity;

    public PushEnterGroupTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            activity.startActivity(new Intent(activity, ChatActivity.class));
        }
    }
}

/*
 * Task that opens the group chat screen from the main activity, unless that activity is already
 * closing.
 */
package app.core;

import android.content.Intent;

import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.jaldeto.rewardmore.ui.main.MainActivity;

/** Opens the red-packet group chat from the main screen. */
public class EnterGroupTask implements Runnable {
    public final MainActivity activity;

    public EnterGroupTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The task may run after the main screen began finishing; no chat is started then.
        if (!activity.isFinishing()) {
            activity.startActivity(new Intent(activity, ChatActivity.class));
        }
    }
}

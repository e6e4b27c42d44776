/*
 * Timer task that, when it fires, posts a message with what = 2 to the splash controller's handler
 * field.
 */
package app.core;

import android.os.Message;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
    public final com.mercury.sdk.core.splash.OooO00o owner;

    public TimeoutTask(com.mercury.sdk.core.splash.OooO00o splashController) {
        this.owner = splashController;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        try {
            Message message = new Message();
            message.what = 2;
            this.owner.舎菘炆.sendMessage(message);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}

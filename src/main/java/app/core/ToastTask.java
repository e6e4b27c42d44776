package app.core;

import android.widget.Toast;

import com.jaldeto.rewardmore.app.IdiomApp;

/** Shows a text toast (on the thread it runs on). */
public final class ToastTask implements Runnable {
    public final CharSequence text;
    public final int duration;

    public ToastTask(CharSequence text, int duration) {
        this.text = text;
        this.duration = duration;
    }

    @Override
    public final void run() {
        Toast.makeText(IdiomApp.instance, text, duration).show();
    }
}

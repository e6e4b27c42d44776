/*
 * A Runnable that asks the input method service to close the keyboard attached to the chat's
 * message field.
 */
package app.core;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.jaldeto.rewardmore.ui.group.ChatActivity;

/** Closes the soft keyboard after a message was sent. */
public final class HideKeyboardTask implements Runnable {
    public final ChatActivity activity;

    public HideKeyboardTask(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; then the task does nothing.
        if (manager != null) {
            // Flag 0 requests no special hide behaviour.
            manager.hideSoftInputFromWindow(activity.binding.editMsg.getWindowToken(), 0);
        }
    }
}

package app.core;

import android.content.Context;
import android.widget.Toast;

/** A short notice to the user, as a toast. */
public final class DebugChecker {
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

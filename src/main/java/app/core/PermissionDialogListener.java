/*
 * A button listener for the alert that dismisses the dialog and then finishes the given
 * LaunchActivity.
 */
package app.core;

import android.content.DialogInterface;

import com.jaldeto.rewardmore.ui.LaunchActivity;

/** The "device not supported" alert's button: closes the app. */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final LaunchActivity activity;

    public PermissionDialogListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If the activity finished while the dialog was still showing, Android would report a
        // leaked window.
        dialog.dismiss();
        activity.finish();
    }
}

/*
 * Shared cancel listener whose onCancel does nothing, so a cancel event on a dialog it is set on
 * produces no action.
 */
package app.core;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;

public final class PrivacyCancelListener implements DialogInterface.OnCancelListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final PrivacyCancelListener INSTANCE;

    @Override
    public final void onCancel(DialogInterface it) {
    }

    static {
        PrivacyCancelListener listener = new PrivacyCancelListener();
        INSTANCE = listener;
    }

}

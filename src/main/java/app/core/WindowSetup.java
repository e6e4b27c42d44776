package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.gyf.immersionbar.ImmersionBar;

import cn.lorrerel.cycqg.R;

/** Window set-up of the app's full-width dialogs and toolbar pages. */
public final class WindowSetup {
    public static void initWindow(DialogFragment fragment) {
        Dialog dialog = fragment.getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Status bar of a page with a toolbar: the bar sits under the status bar, with dark icons. */
    public static void setup(Activity activity) {
        ImmersionBar.with(activity).titleBar(R.id.toolbar).statusBarDarkFont(true).init();
    }
}

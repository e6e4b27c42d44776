package app.core;

import android.view.View;

import com.jaldeto.rewardmore.ui.main.MainActivity;

/** The help-red-packet bubble: hides it and opens the group tab, where red packets are grabbed. */
public final class HelpRedpkgClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public HelpRedpkgClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ViewUtils.hide(v);
        MainActivity.accessSelectGroupTab(activity);
        MainActivity.accessSwitchPage(activity, 1);
    }
}

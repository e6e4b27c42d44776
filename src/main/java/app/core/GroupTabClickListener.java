package app.core;

import android.view.View;
import android.widget.FrameLayout;

import com.jaldeto.rewardmore.ui.main.MainActivity;

/** The group tab: marks it selected and shows the group page (a second tap within 300 ms is ignored). */
public final class GroupTabClickListener implements View.OnClickListener {
    public final View view;
    public final MainActivity activity;

    public GroupTabClickListener(FrameLayout frameLayout, MainActivity mainActivity) {
        this.view = frameLayout;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        if (clickTime - LottieHelper.getLastClickTime(view) <= 300) {
            return;
        }
        LottieHelper.setLastClickTime(view, clickTime);
        MainActivity.accessSelectGroupTab(activity);
        MainActivity.accessSwitchPage(activity, 1);
    }
}

package app.core;

import android.view.View;
import android.widget.TextView;

import com.jaldeto.rewardmore.ui.main.MainActivity;

/** The bubble inviting to the group: hides it and opens the group tab. */
public final class GroupGuideClickListener implements View.OnClickListener {
    public final TextView view;
    public final MainActivity activity;

    public GroupGuideClickListener(TextView view, MainActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity.accessHideGroupGuide(activity);
        MainActivity.accessSelectGroupTab(activity);
        MainActivity.accessSwitchPage(activity, 1);
    }
}

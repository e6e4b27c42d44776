package app.core;

import androidx.viewpager2.widget.ViewPager2;

import com.jaldeto.rewardmore.ui.main.MainActivity;

/** Keeps the main screen's current tab and runs the barrage only on the home tab. */
public final class MainPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public MainPageChangeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentTab = position;
        activity.updateBarrageState();
    }
}

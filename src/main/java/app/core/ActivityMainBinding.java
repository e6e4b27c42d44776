/*
 * Holds the views of the main activity layout as final fields: a ConstraintLayout root, two bottom
 * tabs each with a selected and an unselected icon, a ViewPager2, a title bar and several reward,
 * tip and red-packet views. The constructor is the only place these fields are set, so a binding
 * is complete as soon as it exists, and getRoot hands back the root layout passed in.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldeto.rewardmore.view.BarrageView;
import com.jaldeto.rewardmore.view.HelpRedpkgView;
import com.jaldeto.rewardmore.view.RewardTipView;
import com.jaldeto.rewardmore.view.TitleView;
import com.meituan.robust.ChangeQuickRedirect;

/** Binding of activity_main, made by MainBindingProvider. */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Static Robust patch redirect for this class; it starts null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConstraintLayout root;
    public final BarrageView barrageView;
    public final ImageView ivTab1Select;
    public final ImageView ivTab1UnSelect;
    public final ImageView ivTab2Select;
    public final ImageView ivTab2UnSelect;
    public final RewardTipView rewardTipView;
    public final FrameLayout rlBottom;
    public final TextView rpPop;
    public final FrameLayout tab1;
    public final FrameLayout tab2;
    public final TitleView titleView;
    public final TextView tvCash10Tips;
    public final TextView tvTk;
    public final HelpRedpkgView viewHelpRedpkg;
    public final HelpRedpkgView helpRedpkgView;
    public final ViewPager2 viewPager;

    /**
     * Stores each view exactly as passed. No argument is checked, so a null argument leaves its
     * field null.
     */
    public ActivityMainBinding(ConstraintLayout root, BarrageView barrageView, ImageView ivTab1Select,
            ImageView ivTab1UnSelect, ImageView ivTab2Select, ImageView ivTab2UnSelect, RewardTipView rewardTipView,
            FrameLayout rlBottom, TextView rpPop, FrameLayout tab1, FrameLayout tab2, TitleView titleView,
            TextView tvCash10Tips, TextView tvTk, HelpRedpkgView viewHelpRedpkg, ViewPager2 viewPager) {
        this.root = root;
        this.barrageView = barrageView;
        this.ivTab1Select = ivTab1Select;
        this.ivTab1UnSelect = ivTab1UnSelect;
        this.ivTab2Select = ivTab2Select;
        this.ivTab2UnSelect = ivTab2UnSelect;
        this.rewardTipView = rewardTipView;
        this.rlBottom = rlBottom;
        this.rpPop = rpPop;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.titleView = titleView;
        this.tvCash10Tips = tvCash10Tips;
        this.tvTk = tvTk;
        this.viewHelpRedpkg = viewHelpRedpkg;
        this.helpRedpkgView = viewHelpRedpkg;
        this.viewPager = viewPager;
    }

    /**
     * Satisfies ViewBinding by returning the root layout given to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}

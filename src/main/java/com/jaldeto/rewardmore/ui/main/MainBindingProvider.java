/*
 * Builds the main screen's ActivityMainBinding when MainActivity's lazy first asks for it. The
 * result comes from the first of several PatchProxy hooks that reports isSupported. Failing all of
 * them, the layout is inflated with the activity's inflater and each required child is looked up
 * by id in a fixed order. The binding is made only when every lookup succeeds. Otherwise a
 * NullPointerException names the first id that was not found.
 */
package com.jaldeto.rewardmore.ui.main;

import app.core.XorUtil;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldeto.rewardmore.view.BarrageView;
import com.jaldeto.rewardmore.view.HelpRedpkgView;
import com.jaldeto.rewardmore.view.RewardTipView;
import com.jaldeto.rewardmore.view.TitleView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.ActivityMainBinding;
import app.core.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * Inflates and binds the main activity layout.
 */
public final class MainBindingProvider extends LambdaBase implements Function0 {
    /**
     * Static hook handle for this class's PatchProxy calls, ids 5373 and 5374.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Source of the LayoutInflater. It must have a window context by the time invoke runs, which
     * MainActivity guarantees by calling getBinding in onCreate.
     */
    public final Activity activity;

    /**
     * Walks nested fallbacks. Hook 5374 can replace the whole result and 5373 the ViewBinding.
     * Then the ActivityMainBinding hooks 3674 (inflater only), 3675 (inflater, null parent, false)
     * and 3676 (view) are tried before the inline inflate-and-bind code runs.
     */
    @Override
    public final Object invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5374, new Class[0],
                Object.class);
        if (result.isSupported) {
            return result.result;
        }
        PatchProxyResult result1 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5373, new Class[0],
                ViewBinding.class);
        ViewBinding binding;
        if (result1.isSupported) {
            binding = (ViewBinding) result1.result;
        } else {
            // Hook 3674 mirrors an inflate(LayoutInflater) entry point, and 3675 mirrors the same
            // call with a null parent and attach set to false.
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            PatchProxyResult result3 = PatchProxy.proxy(new Object[]{layoutInflater}, null, ActivityMainBinding.changeQuickRedirect,
                    true, 3674, new Class[]{LayoutInflater.class}, ActivityMainBinding.class);
            if (result3.isSupported) {
                binding = (ActivityMainBinding) result3.result;
            } else {
                PatchProxyResult result4 = PatchProxy.proxy(new Object[]{layoutInflater, null, new Byte((byte) 0)},
                        null, ActivityMainBinding.changeQuickRedirect, true, 3675,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityMainBinding.class);
                if (result4.isSupported) {
                    binding = (ActivityMainBinding) result4.result;
                } else {
                    // A null parent with attach false returns the layout's own root, unattached.
                    // setContentView attaches it later.
                    View view = layoutInflater.inflate(cn.lorrerel.cycqg.R.layout.activity_main, null, false);
                    PatchProxyResult result5 = PatchProxy.proxy(new Object[]{view}, null, ActivityMainBinding.changeQuickRedirect,
                            true, 3676, new Class[]{View.class}, ActivityMainBinding.class);
                    // Inline binding runs only when hook 3676 does not supply one. The result5
                    // value is used only on the supported path, after this block.
                    if (!result5.isSupported) {
                        // Id of the view being looked up, reported if it is missing
                        int missingId = cn.lorrerel.cycqg.R.id.barrage_view;
                        BarrageView barrageView = (BarrageView) ViewBindings.findChildViewById(view,
                                cn.lorrerel.cycqg.R.id.barrage_view);
                        if (barrageView != null) {
                            missingId = cn.lorrerel.cycqg.R.id.bottom_navigation;
                            // The bottom navigation is checked for presence but not kept, since
                            // the binding constructor takes no slot for it.
                            if ((LinearLayout) ViewBindings.findChildViewById(view,
                                    cn.lorrerel.cycqg.R.id.bottom_navigation) != null) {
                                missingId = cn.lorrerel.cycqg.R.id.iv_tab_1_select;
                                ImageView ivTab1Select = (ImageView) ViewBindings.findChildViewById(view,
                                        cn.lorrerel.cycqg.R.id.iv_tab_1_select);
                                if (ivTab1Select != null) {
                                    missingId = cn.lorrerel.cycqg.R.id.iv_tab_1_un_select;
                                    ImageView ivTab1UnSelect = (ImageView) ViewBindings.findChildViewById(view,
                                            cn.lorrerel.cycqg.R.id.iv_tab_1_un_select);
                                    if (ivTab1UnSelect != null) {
                                        missingId = cn.lorrerel.cycqg.R.id.iv_tab_2_select;
                                        ImageView ivTab2Select = (ImageView) ViewBindings.findChildViewById(view,
                                                cn.lorrerel.cycqg.R.id.iv_tab_2_select);
                                        if (ivTab2Select != null) {
                                            missingId = cn.lorrerel.cycqg.R.id.iv_tab_2_un_select;
                                            ImageView ivTab2UnSelect = (ImageView) ViewBindings.findChildViewById(view,
                                                    cn.lorrerel.cycqg.R.id.iv_tab_2_un_select);
                                            if (ivTab2UnSelect != null) {
                                                missingId = cn.lorrerel.cycqg.R.id.reward_tip_view;
                                                RewardTipView rewardTipView = (RewardTipView) ViewBindings.findChildViewById(view,
                                                        cn.lorrerel.cycqg.R.id.reward_tip_view);
                                                if (rewardTipView != null) {
                                                    missingId = cn.lorrerel.cycqg.R.id.rl_bottom;
                                                    FrameLayout rlBottom = (FrameLayout) ViewBindings.findChildViewById(view,
                                                            cn.lorrerel.cycqg.R.id.rl_bottom);
                                                    if (rlBottom != null) {
                                                        // The root is cast to ConstraintLayout before the
                                                        // remaining lookups. A layout whose root is another
                                                        // type would throw ClassCastException here rather
                                                        // than the NullPointerException below.
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        missingId = cn.lorrerel.cycqg.R.id.rp_pop;
                                                        TextView rpPop = (TextView) ViewBindings.findChildViewById(view,
                                                                cn.lorrerel.cycqg.R.id.rp_pop);
                                                        if (rpPop != null) {
                                                            missingId = cn.lorrerel.cycqg.R.id.tab_1;
                                                            FrameLayout tab1 = (FrameLayout) ViewBindings.findChildViewById(view,
                                                                    cn.lorrerel.cycqg.R.id.tab_1);
                                                            if (tab1 != null) {
                                                                missingId = cn.lorrerel.cycqg.R.id.tab_2;
                                                                FrameLayout tab2 = (FrameLayout) ViewBindings.findChildViewById(view,
                                                                        cn.lorrerel.cycqg.R.id.tab_2);
                                                                if (tab2 != null) {
                                                                    missingId = cn.lorrerel.cycqg.R.id.title_view;
                                                                    TitleView titleView = (TitleView) ViewBindings.findChildViewById(view,
                                                                            cn.lorrerel.cycqg.R.id.title_view);
                                                                    if (titleView != null) {
                                                                        missingId = cn.lorrerel.cycqg.R.id.tv_cash_10_tips;
                                                                        TextView tvCash10Tips = (TextView) ViewBindings.findChildViewById(view,
                                                                                cn.lorrerel.cycqg.R.id.tv_cash_10_tips);
                                                                        if (tvCash10Tips != null) {
                                                                            missingId = cn.lorrerel.cycqg.R.id.tv_tk;
                                                                            TextView tvTk = (TextView) ViewBindings.findChildViewById(view,
                                                                                    cn.lorrerel.cycqg.R.id.tv_tk);
                                                                            if (tvTk != null) {
                                                                                missingId = cn.lorrerel.cycqg.R.id.view_help_redpkg;
                                                                                HelpRedpkgView viewHelpRedpkg = (HelpRedpkgView) ViewBindings.findChildViewById(view,
                                                                                        cn.lorrerel.cycqg.R.id.view_help_redpkg);
                                                                                if (viewHelpRedpkg != null) {
                                                                                    missingId = cn.lorrerel.cycqg.R.id.view_pager;
                                                                                    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view,
                                                                                            cn.lorrerel.cycqg.R.id.view_pager);
                                                                                    if (pager != null) {
                                                                                        // Reached only when all fifteen checked lookups
                                                                                        // succeeded. Fourteen of the views plus the root
                                                                                        // fill the binding's sixteen fields in this order.
                                                                                        return new ActivityMainBinding(root, barrageView, ivTab1Select, ivTab1UnSelect,
                                                                                                ivTab2Select, ivTab2UnSelect, rewardTipView, rlBottom, rpPop,
                                                                                                tab1, tab2, titleView, tvCash10Tips, tvTk,
                                                                                                viewHelpRedpkg, pager);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: if tab_1 is found but tab_2 is not, missingId is still tab_2,
                        // so the exception message ends with tab_2's full resource name.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException(XorUtil.xorStrings("",
                                "").concat(resourceName));
                    }
                    binding = (ActivityMainBinding) result5.result;
                }
            }
        }
        return binding;
    }

    /**
     * The provider holds the activity only to reach its inflater when invoke runs.
     */
    public MainBindingProvider(Activity activity) {
        super(0);
        this.activity = activity;
    }
}

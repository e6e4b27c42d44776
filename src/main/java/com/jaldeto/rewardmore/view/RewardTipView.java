/*
 * Shows reward tips in a custom FrameLayout that inflates its own layout. On showRewards it hides
 * the reward rows, then handles each of two amounts that is above zero: it reveals that row, plays
 * its Lottie animation and schedules follow-up runnables at 400 and 1200 ms, with one shared sound
 * at 500 ms. Every method reads the view binding, so it must exist before any of them run; the
 * constructor ensures this by binding first and calling resetViews last. showMoneyText and
 * showCoinText place a floating amount text at given coordinates and start one lazily built
 * animation whose listener is tied back to this view.
 */
package com.jaldeto.rewardmore.view;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.cycqg.R;

import com.airbnb.lottie.LottieAnimationView;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.DimensionUtils;
import kotlin.LazyKt;
import app.core.LottieHelper;
import app.core.RewardTipBinding;
import app.core.ResourceUtils;
import app.core.RewardTipRunnable;
import app.core.ShowCoinReactivateRunnable;
import app.core.ShowRedRewardRunnable;
import app.core.TipRunnable;
import app.core.ViewUtils;
import app.core.XorUtil;

public final class RewardTipView extends FrameLayout {
    /**
     * This is the Robust patch hook shared by all methods. When a patch is installed, each
     * PatchProxy.proxy call below may answer in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the bound children of layout_reward_tip. It is set once in the constructor and read by
     * every other method.
     */
    public final RewardTipBinding binding;
    /**
     * Lazy holder for the amount-text animation. Its MoneyAnimationProvider runs on the first
     * getMoneyAnimation call, and showMoneyText and showCoinText reuse the result after that.
     */
    public final Lazy moneyAnimation$delegate;

    public RewardTipView(Context context) {
        // A view created from code has no XML attributes, so a null AttributeSet is passed on.
        this(context, null);
    }

    private final Animation getMoneyAnimation() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5864, new Class[0], Animation.class);
        if (proxy.isSupported) {
            return (Animation) proxy.result;
        }
        // The first call triggers MoneyAnimationProvider.invoke, which loads the animation and
        // attaches a listener bound to this view; later calls return that same instance.
        return (Animation) this.moneyAnimation$delegate.getValue();
    }

    /**
     * Static entry that always forwards with the last flag false. That is the full mode, which
     * shows the coin row and the amount rows with their yuan text.
     */
    public static void showRewardsFor(RewardTipView rewardTipView, String str, String str2, int[] iArr, int[] iArr2) {
        Object[] objArr = {rewardTipView, str, str2, iArr, iArr2, new Byte((byte) 0), new Integer(16), null};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[8];
        clsArr[0] = RewardTipView.class;
        clsArr[1] = String.class;
        clsArr[2] = String.class;
        clsArr[3] = int[].class;
        clsArr[4] = int[].class;
        clsArr[5] = Boolean.TYPE;
        clsArr[6] = Integer.TYPE;
        clsArr[7] = Object.class;
        // Patched as a static member, so the receiver passed is null and the static flag is true.
        if (PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 5867, clsArr, Void.TYPE).isSupported) {
            return;
        }
        rewardTipView.showRewards(str, str2, iArr, iArr2, false);
    }

    /**
     * str and iArr describe the red-packet reward, and str2 and iArr2 the wx reward. z selects a
     * compact mode: it hides the coin row, leaves both amount rows hidden and shows only the
     * Lottie animations. Each amount is a decimal string; an empty string counts as none, and a
     * non-numeric one makes Double.parseDouble throw NumberFormatException.
     */
    public final void showRewards(String str, String str2, int[] iArr, int[] iArr2, boolean z) {
        Object[] objArr = {str, str2, iArr, iArr2, new Byte(z ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[5];
        clsArr[0] = String.class;
        clsArr[1] = String.class;
        clsArr[2] = int[].class;
        clsArr[3] = int[].class;
        clsArr[4] = Boolean.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 5866, clsArr, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, XorUtil.xorStrings("", ""));
        Intrinsics.checkNotNullParameter(str2, XorUtil.xorStrings("", ""));
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        // Starts from a blank state, so a row left visible by an earlier call does not linger when
        // that reward is now zero. llCoin is not reset here; it changes only inside the branches
        // below.
        resetViews();
        // The red branch runs only for a positive amount, and only when no patch (5870) takes over
        // this block. For example, str "0.5" gives 0.5 > 0 and enters, while "0" or "" skips it.
        if (amountOf(str) > 0.0d && !PatchProxy.proxy(new Object[]{str, iArr, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5870, new Class[]{String.class, int[].class, Boolean.TYPE}, Void.TYPE).isSupported) {
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            // In compact mode only llCoin is touched. llRedpkg stays hidden from resetViews and
            // its text is not set.
            if (z) {
                LinearLayout llCoin = binding.llCoin;
                Intrinsics.checkNotNullExpressionValue(llCoin, XorUtil.xorStrings("", ""));
                llCoin.setVisibility(View.GONE);
            } else {
                LinearLayout llCoin2 = binding.llCoin;
                Intrinsics.checkNotNullExpressionValue(llCoin2, XorUtil.xorStrings("", ""));
                llCoin2.setVisibility(View.VISIBLE);
                LinearLayout llRedpkg = binding.llRedpkg;
                Intrinsics.checkNotNullExpressionValue(llRedpkg, XorUtil.xorStrings("", ""));
                llRedpkg.setVisibility(View.VISIBLE);
                // The label is the raw amount followed by the main_unit_yuan string, e.g. "0.5"
                // plus that unit; no number formatting is applied.
                String string = str + ResourceUtils.getString(R.string.main_unit_yuan);
                Intrinsics.checkNotNullExpressionValue(string, XorUtil.xorStrings("", ""));
                binding.tvRedpkg.setText(string);
            }
            LottieAnimationView lottieRed = binding.lottieRed;
            Intrinsics.checkNotNullExpressionValue(lottieRed, XorUtil.xorStrings("", ""));
            lottieRed.setVisibility(View.VISIBLE);
            LottieAnimationView lottieRed2 = binding.lottieRed;
            Intrinsics.checkNotNullExpressionValue(lottieRed2, XorUtil.xorStrings("", ""));
            LottieHelper.playAnimation(lottieRed2, XorUtil.xorStrings("", ""));
            // Both delayed steps are posted on tvRedpkg, so they run on the UI thread.
            // ShowRedRewardRunnable runs at 400 ms, and at 1200 ms RewardTipRunnable runs with the
            // amount and iArr.
            binding.tvRedpkg.postDelayed(new ShowRedRewardRunnable(this), 400L);
            XorUtil.xorStrings("", "");
            binding.tvRedpkg.postDelayed(new RewardTipRunnable(this, str, iArr), 1200L);
        }
        // Same flow for the wx amount, guarded by its own patch point (5868). Both branches can
        // run in one call; when they do, both set llCoin visible or gone using the same z.
        if (amountOf(str2) > 0.0d && !PatchProxy.proxy(new Object[]{str2, iArr2, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5868, new Class[]{String.class, int[].class, Boolean.TYPE}, Void.TYPE).isSupported) {
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            if (z) {
                LinearLayout llCoin3 = binding.llCoin;
                Intrinsics.checkNotNullExpressionValue(llCoin3, XorUtil.xorStrings("", ""));
                llCoin3.setVisibility(View.GONE);
            } else {
                LinearLayout llCoin4 = binding.llCoin;
                Intrinsics.checkNotNullExpressionValue(llCoin4, XorUtil.xorStrings("", ""));
                llCoin4.setVisibility(View.VISIBLE);
                LinearLayout llWx = binding.llWx;
                Intrinsics.checkNotNullExpressionValue(llWx, XorUtil.xorStrings("", ""));
                llWx.setVisibility(View.VISIBLE);
                String string2 = str2 + ResourceUtils.getString(R.string.main_unit_yuan);
                Intrinsics.checkNotNullExpressionValue(string2, XorUtil.xorStrings("", ""));
                binding.tvWx.setText(string2);
            }
            LottieAnimationView lottieWx = binding.lottieWx;
            Intrinsics.checkNotNullExpressionValue(lottieWx, XorUtil.xorStrings("", ""));
            lottieWx.setVisibility(View.VISIBLE);
            LottieAnimationView lottieWx2 = binding.lottieWx;
            Intrinsics.checkNotNullExpressionValue(lottieWx2, XorUtil.xorStrings("", ""));
            LottieHelper.playAnimation(lottieWx2, XorUtil.xorStrings("", ""));
            // Timings match the red branch, 400 ms and 1200 ms, so two rewards animate side by
            // side. TipRunnable receives str2 and iArr2.
            binding.tvWx.postDelayed(new ShowCoinReactivateRunnable(this), 400L);
            XorUtil.xorStrings("", "");
            binding.tvWx.postDelayed(new TipRunnable(this, str2, iArr2), 1200L);
        }
        // The sound is posted once per call at 500 ms, even when both rewards show, just after the
        // 400 ms reveals. amountOf has already run on both strings in the two guards above, so an
        // unparsable amount would have thrown before this point.
        if (amountOf(str) > 0.0d || amountOf(str2) > 0.0d) {
            binding.llRedpkg.postDelayed(FlyRedSoundRunnable.INSTANCE, 500L);
        }
    }

    /** An amount given as a hidden string arrives empty: it counts as none. */
    private static double amountOf(String amount) {
        // Examples: "1.25" gives 1.25 and "" gives 0.0. A string of only spaces reaches
        // parseDouble, which trims it to empty and throws NumberFormatException.
        return amount.isEmpty() ? 0.0d : Double.parseDouble(amount);
    }

    /**
     * Hides both reward rows and both Lottie views with GONE, so they take no layout space. The
     * two floating amount texts are only made INVISIBLE, so they stay measured in the layout.
     */
    public final void resetViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5865, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LinearLayout llWx = binding.llWx;
        Intrinsics.checkNotNullExpressionValue(llWx, XorUtil.xorStrings("", ""));
        llWx.setVisibility(View.GONE);
        LottieAnimationView lottieWx = binding.lottieWx;
        Intrinsics.checkNotNullExpressionValue(lottieWx, XorUtil.xorStrings("", ""));
        lottieWx.setVisibility(View.GONE);
        LinearLayout llRedpkg = binding.llRedpkg;
        Intrinsics.checkNotNullExpressionValue(llRedpkg, XorUtil.xorStrings("", ""));
        llRedpkg.setVisibility(View.GONE);
        LottieAnimationView lottieRed = binding.lottieRed;
        Intrinsics.checkNotNullExpressionValue(lottieRed, XorUtil.xorStrings("", ""));
        lottieRed.setVisibility(View.GONE);
        TextView tvRedAnimation = binding.tvRedAnimation;
        Intrinsics.checkNotNullExpressionValue(tvRedAnimation, XorUtil.xorStrings("", ""));
        tvRedAnimation.setVisibility(View.INVISIBLE);
        TextView tvWxAnimation = binding.tvWxAnimation;
        Intrinsics.checkNotNullExpressionValue(tvWxAnimation, XorUtil.xorStrings("", ""));
        tvWxAnimation.setVisibility(View.INVISIBLE);
        // Clearing these views' animations means a pop-up still running from an earlier call no
        // longer applies to them. The shared Animation in the lazy holder is kept.
        binding.tvRedAnimation.setAnimation(null);
        binding.tvWxAnimation.setAnimation(null);
    }

    /**
     * Places tvWxAnimation at location plus 20 dp right and 10 dp down, sets its text and starts
     * the shared animation. location must hold at least two entries, x then y. For example,
     * location {100, 300}, where dpToPx gives 40 and 20, puts the text at (140, 320).
     */
    public final void showCoinText(String money, int[] location) {
        if (PatchProxy.proxy(new Object[]{money, location}, this, changeQuickRedirect, false, 5872, new Class[]{String.class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(money, XorUtil.xorStrings("", ""));
        Intrinsics.checkNotNullParameter(location, XorUtil.xorStrings("", ""));
        binding.tvWxAnimation.setX(location[0] + DimensionUtils.dpToPx(getContext(), 20.0f));
        binding.tvWxAnimation.setY(location[1] + DimensionUtils.dpToPx(getContext(), 10.0f));
        TextView textView = binding.tvWxAnimation;
        // The amount is wrapped between a fixed prefix string and a fixed suffix string.
        String string = XorUtil.xorStrings("", "") + money + XorUtil.xorStrings("", "");
        Intrinsics.checkNotNullExpressionValue(string, XorUtil.xorStrings("", ""));
        textView.setText(string);
        TextView tvWxAnimation = binding.tvWxAnimation;
        Intrinsics.checkNotNullExpressionValue(tvWxAnimation, XorUtil.xorStrings("", ""));
        ViewUtils.show(tvWxAnimation);
        // The same Animation instance serves both amount texts, and startAnimation resets its
        // start time, so it plays from the beginning on this view.
        binding.tvWxAnimation.startAnimation(getMoneyAnimation());
    }

    /**
     * Same steps as showCoinText, applied to tvRedAnimation, with the same 20 dp and 10 dp offsets
     * and the same shared animation.
     */
    public final void showMoneyText(String money, int[] location) {
        if (PatchProxy.proxy(new Object[]{money, location}, this, changeQuickRedirect, false, 5873, new Class[]{String.class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(money, XorUtil.xorStrings("", ""));
        Intrinsics.checkNotNullParameter(location, XorUtil.xorStrings("", ""));
        binding.tvRedAnimation.setX(location[0] + DimensionUtils.dpToPx(getContext(), 20.0f));
        binding.tvRedAnimation.setY(location[1] + DimensionUtils.dpToPx(getContext(), 10.0f));
        TextView textView = binding.tvRedAnimation;
        String string = XorUtil.xorStrings("", "") + money + XorUtil.xorStrings("", "");
        Intrinsics.checkNotNullExpressionValue(string, XorUtil.xorStrings("", ""));
        textView.setText(string);
        TextView tvRedAnimation = binding.tvRedAnimation;
        Intrinsics.checkNotNullExpressionValue(tvRedAnimation, XorUtil.xorStrings("", ""));
        ViewUtils.show(tvRedAnimation);
        binding.tvRedAnimation.startAnimation(getMoneyAnimation());
    }

    /**
     * Builds the binding, then the lazy animation holder, then hides the reward views. The order
     * matters because resetViews reads binding, a final field that must be assigned exactly once.
     */
    public RewardTipView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Patch point for the binding's inflate(LayoutInflater, ViewGroup, boolean) step. When a
        // patch answers, its binding is used and the manual inflate below is skipped.
        PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{inflater, this, new Byte((byte) 1)}, null, RewardTipBinding.changeQuickRedirect, true, 3903, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RewardTipBinding.class);
        RewardTipBinding inflate;
        // Inflates layout_reward_tip into this view and binds its children
        bind:
        {
            if (inflateProxy.isSupported) {
                inflate = (RewardTipBinding) inflateProxy.result;
            } else {
                // Inflated with attachToParent false and then added by hand. The layout params of
                // root are still generated for this FrameLayout, since it is passed as the parent.
                View root = inflater.inflate(R.layout.layout_reward_tip, this, false);
                addView(root);
                PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{root}, null, RewardTipBinding.changeQuickRedirect, true, 3904, new Class[]{View.class}, RewardTipBinding.class);
                if (!bindProxy.isSupported) {
                    // missingId always names the view being looked up next. When a lookup returns
                    // null, the nested ifs fall through with it still set, so the error names the
                    // first absent child in this fixed order.
                    int missingId = R.id.ll_coin;
                    RadiusLinearLayout llCoin = (RadiusLinearLayout) ViewBindings.findChildViewById(root, R.id.ll_coin);
                    if (llCoin != null) {
                        missingId = R.id.ll_redpkg;
                        LinearLayout llRedpkg = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_redpkg);
                        if (llRedpkg != null) {
                            missingId = R.id.ll_wx;
                            LinearLayout llWx = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_wx);
                            if (llWx != null) {
                                missingId = R.id.lottie_red;
                                LottieAnimationView lottieRed = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.lottie_red);
                                if (lottieRed != null) {
                                    missingId = R.id.lottie_wx;
                                    LottieAnimationView lottieWx = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.lottie_wx);
                                    if (lottieWx != null) {
                                        missingId = R.id.tv_red_animation;
                                        TextView tvRedAnimation = (TextView) ViewBindings.findChildViewById(root, R.id.tv_red_animation);
                                        if (tvRedAnimation != null) {
                                            missingId = R.id.tv_redpkg;
                                            TextView tvRedpkg = (TextView) ViewBindings.findChildViewById(root, R.id.tv_redpkg);
                                            if (tvRedpkg != null) {
                                                missingId = R.id.tv_wx;
                                                TextView tvWx = (TextView) ViewBindings.findChildViewById(root, R.id.tv_wx);
                                                if (tvWx != null) {
                                                    missingId = R.id.tv_wx_animation;
                                                    TextView tvWxAnimation = (TextView) ViewBindings.findChildViewById(root, R.id.tv_wx_animation);
                                                    if (tvWxAnimation != null) {
                                                        // All ten children were found, so root is cast to
                                                        // ConstraintLayout and the labelled block is left
                                                        // with the complete binding.
                                                        inflate = new RewardTipBinding((ConstraintLayout) root, llCoin, llRedpkg, llWx, lottieRed, lottieWx, tvRedAnimation, tvRedpkg, tvWx, tvWxAnimation);
                                                        break bind;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a child was missing. The resource name of missingId is
                    // appended to a fixed message, so the crash points at the absent id.
                    String resourceName = root.getResources().getResourceName(missingId);
                    throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
                }
                // Patch point 3904 replaced the bind step, so its binding is used; the manual
                // inflate and addView have already happened by then.
                inflate = (RewardTipBinding) bindProxy.result;
            }
        }
        Intrinsics.checkNotNullExpressionValue(inflate, XorUtil.xorStrings("", ""));
        this.binding = inflate;
        // Only the provider is stored here; no animation is loaded until the first amount text is
        // shown.
        this.moneyAnimation$delegate = LazyKt.lazy(new MoneyAnimationProvider(context, this));
        // The view starts with every reward row and animation text hidden until showRewards is
        // called.
        resetViews();
    }
}

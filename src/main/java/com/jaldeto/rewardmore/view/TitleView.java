/*
 * Shows a title bar with two balances, opens a withdrawal dialog when either side is tapped, and
 * rotates short withdrawal tips every seven seconds. The constructor gets or inflates the binding,
 * wires click handlers, fills both balances, starts the tip cycle and registers with
 * RewardDataManager, whose refresh, animateAmount and animateBonus callbacks later update the
 * numbers. The cash value is RewardDataManager's amountFen divided by 100 and the bonus is its
 * static bonusAmount; both are cached in amountValue and bonusValue as starting points for the
 * next count animation. Detaching queues listener removal, clears pending tip posts and sets
 * binding to null, which most methods and the delayed runnables check before touching views. Each
 * method first calls PatchProxy and returns, or returns its result, when the call is reported as
 * supported.
 */
package com.jaldeto.rewardmore.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.lorrerel.cycqg.R;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.ClickThrottle;
import app.core.ListenerRemoveTask;
import app.core.RewardDataManager;
import app.core.ResourceUtils;
import app.core.TextStyleUtils;
import app.core.TipRotateTask;
import app.core.TitleViewBinding;
import app.core.ViewTouchUtils;
import app.core.WithdrawDialog;
import app.core.WithdrawTips;
import app.core.WxWithdrawDialogFragment;
import app.core.XorUtil;

import java.text.DecimalFormat;

/**
 * One instance is both the click listener of four child views and a RewardDataManager listener.
 */
public class TitleView extends RelativeLayout implements View.OnClickListener, RewardDataManager.RewardListener {

    /**
     * Passed to the PatchProxy calls for this class's own methods; the nested runnables and
     * listeners declare their own field of the same name and use that one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set in the constructor and cleared in onDetachedFromWindow; a null value means the view is
     * gone, so code that runs later reads the field again instead of assuming it exists.
     */
    public TitleViewBinding binding; // 布局绑定

    /**
     * Kept so onClick can reach the activity's FragmentManager; dialogs open only when it is a
     * FragmentActivity.
     */
    public final Context context;

    // 小贴士轮播开关
    public final boolean tipRotationEnabled = true;

    // 动画
    public Animation tipAnimation;


    /**
     * rotateTips takes this modulo 3 to pick a tip slot and increments it once per slot shown or
     * skipped.
     */
    public int tipIndex = 0;
    /**
     * Bound to the main looper so the delayed tip rotation runs on the UI thread; rotateTips
     * clears it before posting, so a new rotation replaces any pending one.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // When the patch hook handles this block, inflation and wiring are skipped, but the
        // balance update, tip start and listener registration below still run; the first two
        // return early while binding is null.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5940, new Class[0], Void.TYPE).isSupported) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // The binding may come from the TitleViewBinding patch hook; otherwise the layout is
            // inflated with attachToRoot false and then added explicitly as a child of this
            // RelativeLayout.
            PatchProxyResult bindingResult = PatchProxy.proxy(new Object[]{inflater, this, new Byte((byte) 1)}, null, TitleViewBinding.changeQuickRedirect, true, 3955, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, TitleViewBinding.class);
            if (bindingResult.isSupported) {
                this.binding = (TitleViewBinding) bindingResult.result;
            } else {
                View root = inflater.inflate(R.layout.title_view, this, false);
                addView(root);
                this.binding = TitleViewBinding.bind(root);
            }
            // Both buttons get a ViewTouchUtils touch blocker before click listeners are set; the
            // buttons and the two larger cash layouts all route to onClick.
            ViewTouchUtils.installTouchBlocker(this.binding.redButton);
            ViewTouchUtils.installTouchBlocker(this.binding.wxButton);
            this.binding.redButton.setOnClickListener(this);
            this.binding.wxButton.setOnClickListener(this);
            this.binding.redCashLayout.setOnClickListener(this);
            this.binding.wxCashLayout.setOnClickListener(this);
            //动画
            tipAnimation = AnimationUtils.loadAnimation(context, R.anim.poo_animation);
            // fillAfter keeps the tip at the animation's final frame instead of snapping back when
            // it ends.
            tipAnimation.setFillAfter(true);
        }
        // 初始化现金余额
        updateAmounts();
        // Runs after updateAmounts so the first tip shows at once and the next follows 7000 ms
        // later.
        startTips();
        // 注册监听，RewardDataManager 通知时自动更新
        RewardDataManager.getInstance().addListener(this);
    }

    /**
     * Used for values above 10000: the amount is divided by 10000, formatted with a DecimalFormat
     * pattern from XorUtil.xorStrings and given a suffix from the same helper, so 25000.0 is
     * formatted as 2.5 plus that suffix.
     */
    public static String formatCompact(double amount) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Double(amount)}, null, changeQuickRedirect, true, 5951, new Class[]{Double.TYPE}, String.class);
        return proxy.isSupported ? (String) proxy.result : new DecimalFormat(XorUtil.xorStrings("", "")).format(amount / 10000.0) + XorUtil.xorStrings("", "");
    }

    @Override
    public final void onClick(View v) {

        // A null binding means the view was detached, so taps arriving after that are ignored.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5945, new Class[]{View.class}, Void.TYPE).isSupported || binding == null) {
            return;
        }
        int id = v.getId();
        // The red button and red cash area share one path, as do the wx button and wx cash area;
        // any other id lands in the empty branch and does nothing.
        if (id == R.id.iv_red_btn || id == R.id.rl_red_cash) {
            // Throttling comes before the report, so a rejected fast tap neither reports nor opens
            // a dialog.
            if (ClickThrottle.isFastClick(v)) return;
            StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), null);
            if (context instanceof FragmentActivity) {
                // The fragment tag is the current time in milliseconds, so each show gets its own
                // tag.
                WithdrawDialog.FACTORY.newInstance(Boolean.FALSE).show(((FragmentActivity) context).getSupportFragmentManager(), "" + System.currentTimeMillis());
            }
        } else if (id != R.id.iv_wx_btn && id != R.id.rl_wx_cash) {
        } else {
            // Same throttle, report, show order as the red path, but opening
            // WxWithdrawDialogFragment.
            if (ClickThrottle.isFastClick(v)) return;
            StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), null);
            if (context instanceof FragmentActivity) {
                WxWithdrawDialogFragment.Companion.newInstance().show(((FragmentActivity) context).getSupportFragmentManager(), "" + System.currentTimeMillis());
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5950, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // 在主线程上移除监听
        RewardDataManager rewardManager = RewardDataManager.getInstance();
        // Listener removal is queued on RewardDataManager.mainHandler through ListenerRemoveTask
        // rather than done inline, unless its patch hook handles the removal.
        if (!PatchProxy.proxy(new Object[]{this}, rewardManager, RewardDataManager.changeQuickRedirect, false, 3633, new Class[]{RewardDataManager.RewardListener.class}, Void.TYPE).isSupported) {
            RewardDataManager.mainHandler.post(new ListenerRemoveTask(rewardManager, this));
        }
        // Dropping all handler messages stops the pending TipRotateTask, so the tip cycle cannot
        // run after binding is cleared below.
        handler.removeCallbacksAndMessages(null);
        // With binding null, the 1500 ms runnables and animator callbacks from animateAmount and
        // animateBonus return or skip their setText calls.
        binding = null;
    }

    @Override
    public final void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5946, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Rereads both balances without animation and restarts the tip cycle from the current
        // tipIndex, resetting its 7000 ms timer.
        updateAmounts();
        startTips();
    }


    // Note: 更新金额
    public final void updateAmounts() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5942, new Class[0], Void.TYPE).isSupported || binding == null) {
            return;
        }
        // The cached values are refreshed here, so the next animateAmount or animateBonus counts
        // from what this method shows.
        amountValue = RewardDataManager.getInstance().amountFen / 100.0;
        bonusValue = RewardDataManager.bonusAmount;
        // 处理大额金额显示
        if (amountValue > 10000.0) {
            // Above 10000 the compact form is used and the text size is left as it was; 25000.0
            // goes to formatCompact while 10000.0 itself still takes the normal branch.
            binding.amountText.setText(formatCompact(amountValue));
        } else {
            // 动态调整字体大小：金额超过999时用小字号
            setAmountTextSize(binding.amountText, amountValue > 999);
            // For 1500.0 the smaller sp_14 size applies because 1500 > 999; 999.0 keeps sp_16.
            binding.amountText.setText(formatAmount(amountValue));
        }

        // 处理大额金额显示
        if (bonusValue > 10000.0) {
            // The bonus uses the same 10000 and 999 thresholds as the cash amount.
            binding.bonusText.setText(formatCompact(bonusValue));
        } else {
            // 动态调整字体大小：金额超过999时用小字号
            setAmountTextSize(binding.bonusText, bonusValue > 999);
            binding.bonusText.setText(formatAmount(bonusValue));
        }
    }


    /**
     * Reapplies the TextStyleUtils style and picks one of two dimension resources by the flag;
     * callers set the size before the new text.
     */
    public final void setAmountTextSize(TextView textView, boolean isLargeAmount) {
        if (PatchProxy.proxy(new Object[]{textView, new Byte(isLargeAmount ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5953, new Class[]{TextView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The TextStyleUtils patch hook replaces the style and the size step together;
        // getDimenPixels returns pixels, so the size is applied in pixel units and not converted a
        // second time.
        if (!PatchProxy.proxy(new Object[]{textView, new Byte(isLargeAmount ? (byte) 1 : (byte) 0)}, null, TextStyleUtils.changeQuickRedirect, true, 5665, new Class[]{TextView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            TextStyleUtils.applyStyle(textView, XorUtil.xorStrings("", ""));
            // 单位 0 为像素
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimenPixels(isLargeAmount ? R.dimen.sp_14 : R.dimen.sp_16));
        }
    }

    /**
     * Formats the value unscaled with a new DecimalFormat per call; it runs on every animation
     * frame, but callers set text only when the result changes.
     */
    public static String formatAmount(double amount) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Double(amount)}, null, changeQuickRedirect, true, 5952, new Class[]{Double.TYPE}, String.class);
        return proxy.isSupported ? (String) proxy.result : new DecimalFormat(XorUtil.xorStrings("", "")).format(amount);
    }

    /**
     * The binding check here matters because rotateTips reads binding without checking it.
     */
    public final void startTips() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5943, new Class[0], Void.TYPE).isSupported || binding == null) {
            return;
        }
        rotateTips();
    }

    /**
     * Shows one of three tip slots per call, chosen by tipIndex modulo 3, then schedules
     * TipRotateTask to call again after 7000 ms.
     */
    public final void rotateTips() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5944, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (tipRotationEnabled) {
            // Slot 0 fills tipSecond from getTip; slots 1 and 2 fill tipFirst from
            // checkWithdrawConfig and buildRedWithdrawTip, e.g. tipIndex 7 gives 7 % 3 = 1.
            int idx = tipIndex % 3;
            boolean showWxTip = (idx == 0);
            // Only one of the two tip views is visible at a time, and the animation starts on the
            // visible one.
            binding.tipSecond.setVisibility(showWxTip ? VISIBLE : GONE);
            binding.tipFirst.setVisibility(showWxTip ? GONE : VISIBLE);
            // 开启关闭动画
            (showWxTip ? binding.tipSecond : binding.tipFirst).startAnimation(tipAnimation);

            WithdrawTips withdrawTips = WithdrawTips.INSTANCE;
            String text;
            if (showWxTip) {
                text = withdrawTips.getTip();
                binding.tipSecond.setText(Html.fromHtml(text));
                // The hidden view's animation is cleared so fillAfter no longer holds it at its
                // final frame.
                binding.tipFirst.clearAnimation();
            } else if (idx == 1) {
                binding.tipSecond.clearAnimation();
                text = withdrawTips.checkWithdrawConfig();
                // Empty text skips the slot by advancing tipIndex and recursing; slot 0 never
                // skips, so at most two skips happen, e.g. empty slots 1 and 2 run 1, 2, 0 and
                // show getTip.
                if (text.isEmpty()) {
                    tipIndex++;
                    rotateTips();
                    // Returning here keeps this outer call from incrementing tipIndex again and
                    // posting a second task.
                    return;
                }
                binding.tipFirst.setText(Html.fromHtml(text));
            } else {
                binding.tipSecond.clearAnimation();
                text = withdrawTips.buildRedWithdrawTip();
                if (text.isEmpty()) {
                    tipIndex++;
                    rotateTips();
                    return;
                }
                binding.tipFirst.setText(Html.fromHtml(text));
            }

            // tipIndex advances once per shown tip; clearing the handler first keeps a single
            // pending rotation even when refresh restarts the cycle early.
            tipIndex++;
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new TipRotateTask(this, 11), 7000L);
        } else {
            handler.removeCallbacksAndMessages(null);
            binding.tipSecond.setVisibility(GONE);
            binding.tipFirst.setVisibility(GONE);
        }
    }

    // 动画相关实现方法

    public ValueAnimator amountAnimator;
    /**
     * Current animator for each balance; a new animation cancels the previous one before replacing
     * it.
     */
    public ValueAnimator pointsAnimator;
    /**
     * Last value shown or targeted for each balance, used as the start point of the next count
     * animation.
     */
    public double amountValue = 0;
    public double bonusValue = 0;

    @Override
    public final void animateAmount(String message, boolean animated) {

        // Waits 1500 ms, then counts the cash display from amountValue to the current
        // RewardDataManager amount; animated false gives a zero-length run that jumps straight to
        // the target.
        if (PatchProxy.proxy(new Object[]{message, new Byte(animated ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5947, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The captured copy is used to resize text, while the other steps re-read the field to
        // notice a detach during the 1500 ms wait.
        TitleViewBinding viewBinding = binding;
        if (viewBinding == null) {
            return;
        }

        viewBinding.redCashLayout.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5954, new Class[0], Void.TYPE).isSupported || binding == null) {
                    return;
                }

                // The target is read when the runnable fires, not when it was posted, so several
                // quick calls all count toward the latest value.
                double targetAmount = RewardDataManager.getInstance().amountFen / 100.0;
                if (targetAmount <= 10000.0) {
                    setAmountTextSize(viewBinding.amountText, targetAmount > 999);
                    // Cancelling a running animator also fires its end listener, which writes that
                    // animator's own target before the new run starts.
                    if (amountAnimator != null) {
                        amountAnimator.cancel();
                        amountAnimator = null;
                    }

                    // Both ends are narrowed to float; e.g. from 12.3 to 15.3 over 500 ms, each
                    // frame formats the interpolated float.
                    amountAnimator = ValueAnimator.ofFloat((float) amountValue, (float) targetAmount);
                    amountAnimator.setDuration(animated ? 500 : 0);
                    amountAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        public String lastText = null;
                        public static ChangeQuickRedirect changeQuickRedirect;


                        @Override
                        public final void onAnimationUpdate(ValueAnimator animation) {
                            if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 5955, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            float animatedValue = ((Float) animation.getAnimatedValue()).floatValue();
                            String newText = formatAmount(animatedValue);
                            // Comparing with the last text skips setText on frames whose formatted
                            // value did not change.
                            if (!newText.equals(lastText)) {
                                TitleViewBinding binding = TitleView.this.binding;
                                if (binding != null) {
                                    binding.amountText.setText(newText);
                                    lastText = newText;
                                }
                            }
                        }
                    });
                    amountAnimator.addListener(new Animator.AnimatorListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void onAnimationCancel(Animator animation) {
                        }

                        public void onAnimationRepeat(Animator animation) {
                        }

                        public void onAnimationStart(Animator animation) {
                        }

                        public final void onAnimationEnd(Animator animation) {
                            if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 5956, new Class[]{Animator.class}, Void.TYPE).isSupported || binding == null) {
                                return;
                            }
                            // The end text is formatted from the double target, not the last float
                            // frame, so float rounding does not stay on screen.
                            binding.amountText.setText(formatAmount(targetAmount));
                        }
                    });
                    // amountValue moves to the target before the run, so a call arriving
                    // mid-animation starts from this target rather than from the number on screen.
                    amountValue = targetAmount;
                    amountAnimator.start();
                } else {
                    // Above 10000 there is no animation or resize; the compact text is set
                    // directly.
                    binding.amountText.setText(formatCompact(targetAmount));
                }
            }

        }, 1500L);
    }

    @Override
    public final void animateBonus(String message, boolean animated) {
        if (PatchProxy.proxy(new Object[]{message, new Byte(animated ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5948, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        TitleViewBinding viewBinding = binding;
        if (viewBinding == null) {
            return;
        }

        // Same delayed count as animateAmount, for the bonus text and bonusValue, posted on
        // wxCashLayout.
        viewBinding.wxCashLayout.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5957, new Class[0], Void.TYPE).isSupported || binding == null) {
                    return;
                }
                // 从 RewardDataManager 获取实际数据
                RewardDataManager.getInstance();
                // The bonus is read from the static field when the runnable fires, so quick
                // repeated calls use the latest value.
                double bonus = RewardDataManager.bonusAmount;
                if (bonus <= 10000.0) {
                    // 动态调整字体大小：金额超过999时用小字号
                    setAmountTextSize(viewBinding.bonusText, bonus > 999);
                    if (pointsAnimator != null) {
                        pointsAnimator.cancel();
                        pointsAnimator = null;
                    }

                    // From bonusValue to the new bonus, narrowed to float, over 500 ms or 0 ms
                    // depending on animated.
                    pointsAnimator = ValueAnimator.ofFloat((float) bonusValue, (float) bonus);
                    pointsAnimator.setDuration(animated ? 500 : 0);
                    pointsAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public String lastText = null;

                        @Override
                        public final void onAnimationUpdate(ValueAnimator animation) {
                            if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 5958, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            float animatedValue = ((Float) animation.getAnimatedValue()).floatValue();
                            String newText = formatAmount(animatedValue);
                            // 避免重复设置相同文本
                            if (!newText.equals(lastText)) {
                                TitleViewBinding binding = TitleView.this.binding;
                                if (binding != null) {
                                    binding.bonusText.setText(newText);
                                    lastText = newText;
                                }
                            }
                        }
                    });

                    pointsAnimator.addListener(new Animator.AnimatorListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public final void onAnimationStart(Animator animation) {
                        }

                        public void onAnimationCancel(Animator animation) {
                        }

                        public void onAnimationRepeat(Animator animation) {
                        }

                        @Override
                        public final void onAnimationEnd(Animator animation) {
                            // Writes the exact double bonus at the end, after a normal finish or a
                            // cancel by a newer call.
                            if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 5959, new Class[]{Animator.class}, Void.TYPE).isSupported || binding == null) {
                                return;
                            }
                            // 动画结束后设置准确的最终值
                            binding.bonusText.setText(formatAmount(bonus));
                        }
                    });
                    bonusValue = bonus;
                    pointsAnimator.start();
                } else {
                    binding.bonusText.setText(formatCompact(bonus));
                    // bonusValue follows the target here too, so a later count animation starts
                    // from this value.
                    bonusValue = bonus;
                }
            }
        }, 1500L);
    }
}

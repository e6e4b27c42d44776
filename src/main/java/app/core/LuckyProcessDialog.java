/*
 * Shows a reward dialog in one of two modes, chosen by its creation arguments. One mode plays a
 * looping card animation showing the amount. The other plays a progress animation that moves
 * amount labels along a bar and dismisses the dialog when it ends. Factory.newInstance stores the
 * amount and two flags in the argument bundle, and three lazies read them back on first use. In
 * the progress mode, the animator update listener passes each frame to updateProgress, which maps
 * the fraction to design coordinates and positions labels through placeView. onDismiss then runs
 * dismissCallback if one was set.
 */
package app.core;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;

import cn.lorrerel.cycqg.R;

import com.ad.report.StatsReportHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.aries.ui.view.radius.RadiusTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class LuckyProcessDialog extends BaseBindingDialogFragment<DialogEnterNextStageBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Parsed with Color.parseColor as the root background, only in the progress mode.
     */
    public static final String backgroundColor = XorUtil.xorStrings("", "");
    public static final Factory factory = new Factory();
    /**
     * Optional hook run by onDismiss after the framework dismissal. When it is null, nothing extra
     * runs.
     */
    public Function0<Unit> dismissCallback;
    /**
     * Holds the amount argument. The bundle is read on the first getValue, and that value is kept
     * even if the arguments change later.
     */
    public final Lazy progressLazy = LazyKt.lazy(new RewardAmountProvider());
    /**
     * Selects the mode: true gives the progress animation, false gives the looping card with the
     * close button.
     */
    public final Lazy cardOpenLazy = LazyKt.lazy(new ShowProgressProvider());
    /**
     * Read only by the delayed runnable in card mode, to decide whether the guide view appears.
     */
    public final Lazy enabledLazy = LazyKt.lazy(new ShowOnStartProvider());
    /**
     * One flag per sound mark (0.3934 and 0.6361). getAndSet(true) lets each sound play once,
     * although the update listener fires on every frame. Nothing in this class sets the flags back
     * to false.
     */
    public final AtomicBoolean[] soundPlayedFlags = new AtomicBoolean[]{new AtomicBoolean(false), new AtomicBoolean(false)};

    /**
     * Supplies the amount for progressLazy. It returns 0.0 when the dialog has no arguments, and
     * Bundle.getDouble also returns 0.0 when the key is absent.
     */
    private final class RewardAmountProvider extends LambdaBase implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        RewardAmountProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // When PatchProxy.proxy reports isSupported, its result replaces the method's own
            // logic and the rest of the body is skipped. This check runs first here, as in every
            // other method of this file that calls it. The second check below covers the typed
            // value alone.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4034, new Class[0], Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            PatchProxyResult amountResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4033, new Class[0], Double.class);
            Double amount;
            if (amountResult.isSupported) {
                amount = (Double) amountResult.result;
            } else {
                BaseBundle arguments = LuckyProcessDialog.this.getArguments();
                amount = arguments != null ? arguments.getDouble(XorUtil.xorStrings("", "")) : 0.0;
            }
            return amount;
        }
    }

    /**
     * Supplies the mode flag for cardOpenLazy. It defaults to false when there are no arguments or
     * the key is missing, which selects the card mode.
     */
    private final class ShowProgressProvider extends LambdaBase implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        ShowProgressProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4032, new Class[0], Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            PatchProxyResult flagResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4031, new Class[0], Boolean.class);
            Boolean flag;
            if (flagResult.isSupported) {
                flag = (Boolean) flagResult.result;
            } else {
                BaseBundle arguments = LuckyProcessDialog.this.getArguments();
                flag = arguments != null ? arguments.getBoolean(XorUtil.xorStrings("", ""), false) : false;
            }
            return flag;
        }
    }

    /**
     * Supplies the guide flag for enabledLazy, with the same false default as the mode flag.
     */
    private final class ShowOnStartProvider extends LambdaBase implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        ShowOnStartProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4030, new Class[0], Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            PatchProxyResult flagResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4029, new Class[0], Boolean.class);
            Boolean flag;
            if (flagResult.isSupported) {
                flag = (Boolean) flagResult.result;
            } else {
                BaseBundle arguments = LuckyProcessDialog.this.getArguments();
                flag = arguments != null ? arguments.getBoolean(XorUtil.xorStrings("", ""), false) : false;
            }
            return flag;
        }
    }

    public static final class Factory {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Builds a dialog whose three argument values are read back by key through the providers
         * above. Creating the dialog any other way leaves the arguments null, so every lazy falls
         * back to 0.0 or false.
         */
        public final LuckyProcessDialog newInstance(double currentAmount, boolean showProgress, boolean showOnStart) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Double(currentAmount), new Byte(showProgress ? (byte) 1 : (byte) 0), new Byte(showOnStart ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4028,
                    new Class[]{Double.TYPE, Boolean.TYPE, Boolean.TYPE}, LuckyProcessDialog.class);
            if (proxyResult.isSupported) {
                return (LuckyProcessDialog) proxyResult.result;
            }
            LuckyProcessDialog dialog = new LuckyProcessDialog();
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair<>(XorUtil.xorStrings("", ""), Double.valueOf(currentAmount));
            pairs[1] = new Pair<>(XorUtil.xorStrings("", ""), Boolean.valueOf(showProgress));
            pairs[2] = new Pair<>(XorUtil.xorStrings("", ""), Boolean.valueOf(showOnStart));
            // bundleOf stores the boxed Double and Booleans with their matching Bundle types, so
            // getDouble and getBoolean can read them.
            Bundle args = BundleKt.bundleOf(pairs);
            dialog.setArguments(args);
            return dialog;
        }
    }

    public final double getProgress() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4009, new Class[0], Double.TYPE);
        if (proxyResult.isSupported) {
            return (Double) proxyResult.result;
        }
        // The first call triggers the argument read in RewardAmountProvider. Later calls return
        // the cached boxed value.
        return ((Number) this.progressLazy.getValue()).doubleValue();
    }

    public final boolean isCardOpened() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4010, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return ((Boolean) this.cardOpenLazy.getValue()).booleanValue();
    }

    private final boolean isEnabled() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4011, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return ((Boolean) this.enabledLazy.getValue()).booleanValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4012, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 4013, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Throws before any view work if the framework passes a null view.
        NullChecks.checkNotNullParameter(view, XorUtil.xorStrings("", ""));
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside touches cannot close the dialog. It closes only through the
            // button (card mode) or at the end of the animation (progress mode).
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        if (!isCardOpened()) {
            new SoundPlayer(IdiomApp.instance).playSound(R.raw.withdraw_guid);
        }
        DialogEnterNextStageBinding binding = getBinding();
        binding.luckyProcessView.setImageAssetsFolder(XorUtil.xorStrings("", ""));
        binding.luckyProcessView.setAnimation(XorUtil.xorStrings("", ""));
        ViewTouchUtils.installTouchBlocker(binding.allGetButton);
        View view2 = binding.allGetButton;
        NullChecks.checkNotNullExpressionValue(view2, XorUtil.xorStrings("", ""));
        // 0 is View.VISIBLE and 8 is View.GONE, so the button is shown only in card mode. Card
        // mode therefore relies on it as its way out.
        view2.setVisibility(isCardOpened() ^ true ? 0 : 8);
        RadiusTextView allGetButton = binding.allGetButton;
        allGetButton.setOnClickListener(new DebouncedDismissListener(allGetButton, this));
        // Card mode: loop the card animation, show the amount, and schedule the guide view.
        if (!isCardOpened()) {
            LottieAnimationView lottieAnimationView = binding.luckyCardView;
            NullChecks.checkNotNullExpressionValue(lottieAnimationView, XorUtil.xorStrings("", ""));
            LottieHelper.loadAnimation(lottieAnimationView, XorUtil.xorStrings("", ""));
            binding.luckyCardView.setRepeatCount(LottieDrawable.INFINITE);
            binding.luckyCardView.setRepeatMode(LottieDrawable.RESTART);
            binding.luckyCardView.playAnimation();
            // The DecimalFormat result is turned into a String with the empty concatenation. It
            // may be replaced below by a two-line spanned text.
            CharSequence amountText = new DecimalFormat(XorUtil.xorStrings("", "")).format(getProgress()) + "";
            TextView stageThreeAmountView = binding.stageThreeAmountView;
            PatchProxyResult presetProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4023, new Class[0], Boolean.TYPE);
            // The preset amounts 0.1 and 0.15 are shown without the label line
            boolean isPresetAmount = presetProxy.isSupported ? ((Boolean) presetProxy.result).booleanValue() : Math.abs(getProgress() - 0.1) < 1.0E-4d || Math.abs(getProgress() - 0.15) < 1.0E-4d;
            // For example, an amount of 0.3 fails both tolerance checks, so the text becomes the
            // label line at 55% size, a newline, and "0.3". An amount of 0.1 or 0.15 keeps only
            // the formatted number.
            if (!isPresetAmount) {
                PatchProxyResult labelProxy = PatchProxy.proxy(new Object[]{amountText}, this, changeQuickRedirect, false, 4022, new Class[]{String.class}, SpannedString.class);
                if (labelProxy.isSupported) {
                    amountText = (SpannedString) labelProxy.result;
                } else {
                    SpannableStringBuilder labelBuilder = new SpannableStringBuilder();
                    RelativeSizeSpan labelSpan = new RelativeSizeSpan(0.55F);
                    int labelStart = labelBuilder.length();
                    labelBuilder.append(XorUtil.xorStrings("", ""));
                    // The span starts at labelStart and ends at the current length, so it covers
                    // only the label. The amount appended after the newline keeps full size.
                    labelBuilder.setSpan(labelSpan, labelStart, labelBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    labelBuilder.append("\n");
                    labelBuilder.append(amountText);
                    amountText = new SpannedString(labelBuilder);
                }
            }
            stageThreeAmountView.setText(amountText);
            View view3 = binding.luckyCardView;
            NullChecks.checkNotNullExpressionValue(view3, XorUtil.xorStrings("", ""));
            // Runs one second later on the card view's queue. It reads the binding at that moment
            // and shows guideView only when the guide flag is true.
            view3.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void run() {
                    boolean enabled;
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4035, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    LuckyProcessDialog luckyProcessDialog = LuckyProcessDialog.this;
                    PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{luckyProcessDialog}, null, LuckyProcessDialog.changeQuickRedirect, true, 4027, new Class[]{LuckyProcessDialog.class}, Boolean.TYPE);
                    if (proxyResult2.isSupported) {
                        enabled = ((Boolean) proxyResult2.result).booleanValue();
                    } else {
                        enabled = luckyProcessDialog.isEnabled();
                    }
                    if (enabled) {
                        LuckyProcessDialog.this.getBinding().guideView.setVisibility(View.VISIBLE);
                    }
                }
            }, 1000L);
        }
        // Progress mode: fill the texts, switch layouts, attach the animation listeners, load the
        // avatar, then start playing from zero.
        if (isCardOpened()) {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4014, new Class[0], Void.TYPE).isSupported) {
                StringBuilder amountBuilder = new StringBuilder();
                double amount = getProgress();
                PatchProxyResult formatProxy = PatchProxy.proxy(new Object[]{new Double(amount)}, this, changeQuickRedirect, false, 4021, new Class[]{Double.TYPE}, String.class);
                String formattedAmount;
                if (formatProxy.isSupported) {
                    formattedAmount = (String) formatProxy.result;
                } else {
                    formattedAmount = new DecimalFormat(XorUtil.xorStrings("", "")).format(amount);
                    NullChecks.checkNotNullExpressionValue(formattedAmount, XorUtil.xorStrings("", ""));
                }
                // Joins the formatted amount with a fixed character through
                // HashUtil.appendWithUnit. The single resulting string is used by the tips line,
                // the stage-two label and the wallet label, so all three show the same text.
                String tipsAmountText = HashUtil.appendWithUnit(amountBuilder, formattedAmount, (char) 20803);
                TextView luckyTipsView = binding.luckyTipsView;
                PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{tipsAmountText}, this, changeQuickRedirect, false, 4015, new Class[]{String.class}, SpannedString.class);
                SpannedString tipsText;
                if (patchResult.isSupported) {
                    tipsText = (SpannedString) patchResult.result;
                } else {
                    // Builds the tips line in four segments. A plain start is followed by three
                    // coloured runs, and the amount run starts before its prefix, so the prefix
                    // and the amount share one colour.
                    SpannableStringBuilder tipsBuilder = new SpannableStringBuilder();
                    tipsBuilder.append(XorUtil.xorStrings("", ""));
                    int firstColor = Color.parseColor(XorUtil.xorStrings("", ""));
                    ForegroundColorSpan firstSpan = new ForegroundColorSpan(firstColor);
                    int firstStart = tipsBuilder.length();
                    tipsBuilder.append(XorUtil.xorStrings("", ""));
                    tipsBuilder.setSpan(firstSpan, firstStart, tipsBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tipsBuilder.append(XorUtil.xorStrings("", ""));
                    int amountColor = Color.parseColor(XorUtil.xorStrings("", ""));
                    ForegroundColorSpan amountSpan = new ForegroundColorSpan(amountColor);
                    int amountStart = tipsBuilder.length();
                    tipsBuilder.append(XorUtil.xorStrings("", ""));
                    tipsBuilder.append(tipsAmountText);
                    tipsBuilder.setSpan(amountSpan, amountStart, tipsBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tipsBuilder.append(XorUtil.xorStrings("", ""));
                    int lastColor = Color.parseColor(XorUtil.xorStrings("", ""));
                    ForegroundColorSpan lastSpan = new ForegroundColorSpan(lastColor);
                    int lastStart = tipsBuilder.length();
                    tipsBuilder.append(XorUtil.xorStrings("", ""));
                    tipsBuilder.setSpan(lastSpan, lastStart, tipsBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tipsText = new SpannedString(tipsBuilder);
                }
                luckyTipsView.setText(tipsText);
                binding.stageTwoAmountView.setText(tipsAmountText);
                binding.wxAmountView.setText(tipsAmountText);
                TextView stageTwoAmountMoveView = binding.stageTwoAmountMoveView;
                PatchProxyResult patchResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4016, new Class[0], SpannedString.class);
                SpannedString moveText;
                if (patchResult2.isSupported) {
                    moveText = (SpannedString) patchResult2.result;
                } else {
                    // Builds two lines for the moving label: a top line at 62% size and a bottom
                    // line at 105% size, each with its own colour. The size and colour spans of a
                    // line start at the same index, so they cover exactly the same characters.
                    SpannableStringBuilder moveBuilder = new SpannableStringBuilder();
                    int topColor = Color.parseColor(XorUtil.xorStrings("", ""));
                    ForegroundColorSpan topColorSpan = new ForegroundColorSpan(topColor);
                    int topColorStart = moveBuilder.length();
                    RelativeSizeSpan topSizeSpan = new RelativeSizeSpan(0.62F);
                    int topSizeStart = moveBuilder.length();
                    moveBuilder.append(XorUtil.xorStrings("", ""));
                    moveBuilder.setSpan(topSizeSpan, topSizeStart, moveBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    moveBuilder.setSpan(topColorSpan, topColorStart, moveBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    moveBuilder.append("\n");
                    int bottomColor = Color.parseColor(XorUtil.xorStrings("", ""));
                    ForegroundColorSpan bottomColorSpan = new ForegroundColorSpan(bottomColor);
                    int bottomColorStart = moveBuilder.length();
                    RelativeSizeSpan bottomSizeSpan = new RelativeSizeSpan(1.05F);
                    int bottomSizeStart = moveBuilder.length();
                    moveBuilder.append(XorUtil.xorStrings("", ""));
                    moveBuilder.setSpan(bottomSizeSpan, bottomSizeStart, moveBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    moveBuilder.setSpan(bottomColorSpan, bottomColorStart, moveBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    moveText = new SpannedString(moveBuilder);
                }
                stageTwoAmountMoveView.setText(moveText);
            }
            // Swaps the card layout for the stage layout. The card layout and the light view are
            // hidden and the stage layout is shown, so only the progress views remain.
            binding.rootLayout.setBackgroundColor(Color.parseColor(backgroundColor));
            ConstraintLayout constraintLayout = binding.luckyProcessLayout;
            NullChecks.checkNotNullExpressionValue(constraintLayout, XorUtil.xorStrings("", ""));
            ViewUtils.hide(constraintLayout);
            LottieAnimationView lottieAnimationView2 = binding.lightWxView;
            NullChecks.checkNotNullExpressionValue(lottieAnimationView2, XorUtil.xorStrings("", ""));
            ViewUtils.hide(lottieAnimationView2);
            ConstraintLayout constraintLayout2 = binding.upStageLayout;
            NullChecks.checkNotNullExpressionValue(constraintLayout2, XorUtil.xorStrings("", ""));
            ViewUtils.show(constraintLayout2);
            binding.luckyProcessView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void onAnimationUpdate(ValueAnimator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 4037, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NullChecks.checkNotNullParameter(animation, XorUtil.xorStrings("", ""));
                    Object animatedValue = animation.getAnimatedValue();
                    NullChecks.checkNotNull(animatedValue, XorUtil.xorStrings("", ""));
                    // The cast expects the Lottie animator to report a Float fraction between 0
                    // and 1.
                    float floatValue = (Float) animatedValue;
                    LuckyProcessDialog luckyProcessDialog = LuckyProcessDialog.this;
                    if (!PatchProxy.proxy(new Object[]{luckyProcessDialog, Float.valueOf(floatValue)}, null, LuckyProcessDialog.changeQuickRedirect, true, 4025, new Class[]{LuckyProcessDialog.class, Float.TYPE}, Void.TYPE).isSupported) {
                        luckyProcessDialog.updateProgress(floatValue);
                    }
                    // For example, a frame at 0.40 plays the first sound, and a frame at 0.64
                    // plays the second. A skipped frame still triggers each sound on the first
                    // frame past its mark.
                    double progress = floatValue;
                    // Each stage sound plays once, when the progress passes its mark
                    if (progress > 0.3934 && !luckyProcessDialog.soundPlayedFlags[0].getAndSet(true)) {
                        new SoundPlayer(EventBusManager.getAppContext()).playSound(R.raw.turn_3_process_pop);
                    }
                    if (progress > 0.6361 && !luckyProcessDialog.soundPlayedFlags[1].getAndSet(true)) {
                        new SoundPlayer(EventBusManager.getAppContext()).playSound(R.raw.turn_3_process_pop);
                    }
                }
            });
            binding.luckyProcessView.addAnimatorListener(new AnimatorListenerAdapter() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void onAnimationEnd(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 4038, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NullChecks.checkNotNullParameter(animation, XorUtil.xorStrings("", ""));
                    super.onAnimationEnd(animation);
                    // The end of the animation is the only exit in this mode. dismiss leads to
                    // onDismiss, which runs dismissCallback.
                    LuckyProcessDialog.this.dismiss();
                }
            });
            new SoundPlayer(IdiomApp.instance).playSound(R.raw.show_reward);
            ShapeableImageView avatarView = binding.userHeadView;
            NullChecks.checkNotNullExpressionValue(avatarView, XorUtil.xorStrings("", ""));
            Context appContext = EventBusManager.getAppContext();
            // Loads the stored user avatar into the head view. The app icon is used as placeholder
            // only when that drawable resolves to non-null, and failures go to
            // RequestFailureListener with the URL.
            String avatarUrl = PreferManager.getUser().avatar;
            Drawable defaultAvatarDrawable = ResourceUtils.getDrawable(R.mipmap.ic_app_small);
            RequestOptions imageOptions = new RequestOptions();
            ImageRequest request = GlideApp.with(appContext).load(avatarUrl).apply(imageOptions);
            if (defaultAvatarDrawable != null) {
                request.placeholder(defaultAvatarDrawable);
            }
            request.addListener(new RequestFailureListener<>(avatarUrl)).into(avatarView);
            // Resets to zero and places the labels before playing. updateProgress(0) gives
            // position 0, below every threshold, so all three amount labels start hidden instead
            // of appearing at stale positions.
            binding.luckyProcessView.setProgress(0.0f);
            updateProgress(0.0f);
            binding.luckyProcessView.playAnimation();
        }
        // Reported once per view creation in both modes.
        StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), null);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 4024, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(dialog, XorUtil.xorStrings("", ""));
        // The callback runs only after the base dismissal has finished. It runs for any dismissal,
        // whether from the button or from the end of the animation.
        super.onDismiss(dialog);
        Function0<Unit> function0 = this.dismissCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Maps the animation fraction to a 0–310 position and shows or places the labels by threshold.
     * For example, 0.5 gives 155: the stage-two label is visible at (175, 250), the moving label
     * is visible at (306, 242), and the wallet label stays hidden because 155 < 218.
     */
    public final void updateProgress(float progressPercent) {
        if (PatchProxy.proxy(new Object[]{Float.valueOf(progressPercent)}, this, changeQuickRedirect, false, 4017, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        float position = progressPercent * 310.0F;
        TextView stageTwoAmountView = getBinding().stageTwoAmountView;
        NullChecks.checkNotNullExpressionValue(stageTwoAmountView, XorUtil.xorStrings("", ""));
        placeTextView(this, stageTwoAmountView, position >= 53.0F, 175.0F, 250.0F);
        TextView it = getBinding().stageTwoAmountMoveView;
        NullChecks.checkNotNullExpressionValue(it, XorUtil.xorStrings("", ""));
        placeTextView(this, it, position >= 113.0F, 306.0F, 242.0F);
        updateWxAmount(position);
    }

    /**
     * The wallet label appears once the position reaches 218 and reaches its end point at 270.
     */
    private final void updateWxAmount(float f) {
        if (PatchProxy.proxy(new Object[]{Float.valueOf(f)}, this, changeQuickRedirect, false, 4018, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Below 218 the label is only hidden, and placeView is not called.
        if (f < 218.0F) {
            TextView wxAmountView = getBinding().wxAmountView;
            NullChecks.checkNotNullExpressionValue(wxAmountView, XorUtil.xorStrings("", ""));
            wxAmountView.setVisibility(View.GONE);
            return;
        }
        // Moves the amount from the bar towards the wallet icon while shrinking it to half size
        float fraction = RangesKt.coerceIn((f - 218.0F) / 52.0F, 0.0F, 1.0F);
        float scale = 1.0F - 0.5F * fraction;
        TextView wxAmountView = getBinding().wxAmountView;
        NullChecks.checkNotNullExpressionValue(wxAmountView, XorUtil.xorStrings("", ""));
        placeView(wxAmountView, true, 1.0F * scale + (118.0F * fraction + 174.0F), -8.0F * scale + (fraction * -139.0F + 258.0F), scale);
    }

    /**
     * Hides the view and stops when visible is false. Otherwise it centres the view on a
     * design-space point over luckyProcessView and applies a uniform scale.
     */
    public final void placeView(View view, boolean visible, float imageX, float imageY, float scale) {
        if (PatchProxy.proxy(new Object[]{view, Byte.valueOf(visible ? (byte) 1 : (byte) 0), Float.valueOf(imageX), Float.valueOf(imageY), Float.valueOf(scale)}, this, changeQuickRedirect, false, 4019, new Class[]{View.class, Boolean.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            return;
        }
        View actionBarView = getBinding().luckyProcessView;
        NullChecks.checkNotNullExpressionValue(actionBarView, XorUtil.xorStrings("", ""));
        View it = actionBarView;
        // Before layout, widths and heights are zero, so the mapping would collapse to the bar's
        // origin. The position is computed only once both views have real sizes.
        if (!(it.getWidth() == 0 || it.getHeight() == 0 || view.getWidth() == 0 || view.getHeight() == 0)) {
            // imageX and imageY are given in the 360x320 design space of the progress animation
            float scaleX = it.getWidth() / 360.0F;
            float scaleY = it.getHeight() / 320.0F;
            view.setScaleX(scale);
            view.setScaleY(scale);
            // Subtracting half the view's size centres it on the mapped point. For example, with a
            // bar 720 px wide, scaleX is 2, so imageX 175 maps to 350 px from the bar's left edge.
            view.setX((it.getX() + (imageX * scaleX)) - (view.getWidth() / 2.0f));
            view.setY((it.getY() + (imageY * scaleY)) - (view.getHeight() / 2.0f));
            return;
        }
        // Retries on the bar's message queue, normally after the pending layout pass. The
        // arguments are captured, so the retry uses the values from the original call.
        it.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4039, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                LuckyProcessDialog luckyProcessDialog = LuckyProcessDialog.this;
                View view2 = view;
                boolean z = visible;
                float f = imageX;
                float f2 = imageY;
                float f3 = scale;
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{luckyProcessDialog, view2, Byte.valueOf(z ? (byte) 1 : (byte) 0), Float.valueOf(f), Float.valueOf(f2), Float.valueOf(f3)}, null, LuckyProcessDialog.changeQuickRedirect, true, 4026, new Class[]{LuckyProcessDialog.class, View.class, Boolean.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }
                luckyProcessDialog.placeView(view2, z, f, f2, f3);
            }
        });
    }

    /**
     * Static helper for labels, always placing at scale 1.0 and leaving the scale to placeView.
     */
    public static void placeTextView(LuckyProcessDialog luckyProcessDialog, TextView textView, boolean visible, float imageX, float imageY) {
        if (PatchProxy.proxy(new Object[]{luckyProcessDialog, textView, new Byte(visible ? (byte) 1 : (byte) 0), new Float(imageX), new Float(imageY), new Float(0.0F), new Integer(16), null}, null, LuckyProcessDialog.changeQuickRedirect, true, 4020, new Class[]{LuckyProcessDialog.class, View.class, Boolean.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        luckyProcessDialog.placeView(textView, visible, imageX, imageY, 1.0F);
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, DialogEnterNextStageBinding> getBindingInflater() {
        return DialogEnterNextStageBindingInflater.instance;
    }
}

/*
 * A reward dialog fragment that shows two amounts read lazily from its arguments, plays looping
 * Lottie animations and sounds, and sends stats reports. onCreate sets the style and plays one
 * sound. onViewCreated builds the UI, makes the dialog non-cancelable, and after a delay hands the
 * skip text to a pulse helper. Callers set onCollect and onDismiss. The collect button only
 * reports and invokes onCollect and does not dismiss. Skip invokes onDismiss and then dismisses
 * the dialog.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import cn.lorrerel.cycqg.R;

import com.ad.report.StatsReportHelper;
import com.airbnb.lottie.LottieDrawable;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.utils.HeartBeatAnimatorUtils;
import com.jaldeto.rewardmore.utils.SoundPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RewardDialog extends BaseBindingDialogFragment<RewardDialogBinding> {
    /**
     * Invoked by the collect button; when it is null, a click only sends the report.
     */
    public Function0<Unit> onCollect;
    /**
     * Invoked by the skip text before the dialog dismisses itself; a null callback is skipped.
     */
    public Function0<Unit> onDismiss;
    /**
     * Milliseconds before the delayed runnable hands the skip text to the pulse helper.
     */
    public final long delayMillis = 2000;
    /**
     * The lazy delegate computes the value once on first access and caches it, so argument changes
     * made after that are not seen.
     */
    public final Lazy goldAmount$delegate = LazyKt.lazy(new GoldAmountFunction());
    /**
     * Cached the same way, through a separate lazy function.
     */
    public final Lazy coinAmount$delegate = LazyKt.lazy(new CoinAmountFunction());

    // Reads the gold amount from the fragment arguments, 0 when there are none.
    private final class GoldAmountFunction extends Lambda<Double> implements Function0<Double> {
        GoldAmountFunction() {
            super(0);
        }

        @Override
        public final Double invoke() {
            Bundle arguments = RewardDialog.this.getArguments();
            // getArguments returns null when no bundle was set; a bundle that lacks the key also
            // yields 0.0 through Bundle.getDouble.
            return Double.valueOf(arguments != null ? arguments.getDouble(XorUtil.xorStrings("", "")) : 0.0d);
        }
    }

    // Reads the coin amount from the fragment arguments, 0 when there are none.
    private final class CoinAmountFunction extends Lambda<Double> implements Function0<Double> {
        CoinAmountFunction() {
            super(0);
        }

        @Override
        public final Double invoke() {
            Bundle arguments = RewardDialog.this.getArguments();
            return Double.valueOf(arguments != null ? arguments.getDouble(XorUtil.xorStrings("", "")) : 0.0d);
        }
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RewardDialogBinding> getBindingInflater() {
        return RewardDialogBindingInflater.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_common);
        // A new SoundPlayer is built on each call, using the application instance.
        SoundPlayer soundPlayer = new SoundPlayer(IdiomApp.instance);
        soundPlayer.playSound(R.raw.show_reward);
    }

    /**
     * Unboxes the cached Double from the lazy delegate, so repeated calls do not read the
     * arguments again.
     */
    public final double getGoldAmount() {
        return ((Number) this.goldAmount$delegate.getValue()).doubleValue();
    }

    public final double getCoinAmount() {
        return ((Number) this.coinAmount$delegate.getValue()).doubleValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, XorUtil.xorStrings("", ""));
        super.onViewCreated(view, savedInstanceState);
        // getDialog can return null when the fragment is not shown as a dialog, hence the check.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses cannot close the dialog; the skip handler dismisses it explicitly.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        TextView skipText = getBinding().skipText;
        // ORs in the underline flag so the existing paint flags are kept.
        skipText.setPaintFlags(skipText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        getBinding().goldLottie.setAnimation(XorUtil.xorStrings("", ""));
        getBinding().goldLottie.setImageAssetsFolder(XorUtil.xorStrings("", ""));
        // Both animations loop forever and restart from the beginning on each cycle.
        getBinding().goldLottie.setRepeatCount(LottieDrawable.INFINITE);
        getBinding().goldLottie.setRepeatMode(LottieDrawable.RESTART);
        getBinding().goldLottie.playAnimation();
        getBinding().coinLottie.setAnimation(XorUtil.xorStrings("", ""));
        getBinding().coinLottie.setImageAssetsFolder(XorUtil.xorStrings("", ""));
        getBinding().coinLottie.setRepeatCount(LottieDrawable.INFINITE);
        getBinding().coinLottie.setRepeatMode(LottieDrawable.RESTART);
        getBinding().coinLottie.playAnimation();
        // Starting state: the spark view is hidden but keeps its layout space, the content is
        // shown, and the skip text stays invisible until the delayed runnable runs.
        getBinding().sparkView.setVisibility(View.INVISIBLE);
        getBinding().contentLayout.setVisibility(View.VISIBLE);
        getBinding().skipText.setText(ResourceUtils.getString(R.string.reward_skip));
        getBinding().skipText.setVisibility(View.INVISIBLE);
        // Runs on the view's handler after delayMillis, 2000 ms, and reads the binding again when
        // it runs.
        getBinding().skipText.postDelayed(new Runnable() {
            @Override
            public final void run() {
                TextView skipView = RewardDialog.this.getBinding().skipText;
                Intrinsics.checkNotNullExpressionValue(skipView, XorUtil.xorStrings("", ""));
                LottieHelper.startPulse(skipView);
            }
        }, this.delayMillis);
        getBinding().confettiView.setVisibility(View.VISIBLE);
        getBinding().shineView.setVisibility(View.VISIBLE);
        // The view lifecycle ends at onDestroyView, before the fragment's own lifecycle, and this
        // is the one the heartbeat helper receives.
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        new HeartBeatAnimatorUtils(lifecycle).startHeartBeat(getBinding().collectButton);
        TextView goldView = getBinding().goldText;
        StringBuilder sb = new StringBuilder();
        // Whole amounts print without a decimal part, so 50.0 shows "50" and 12.5 shows "12.5";
        // the int cast clamps values outside int range.
        if (Math.ceil(getGoldAmount()) == Math.floor(getGoldAmount())) {
            sb.append((int) getGoldAmount());
        } else {
            sb.append(getGoldAmount());
        }
        sb.append("");
        goldView.setText(sb.toString());
        TextView coinView = getBinding().coinText;
        StringBuilder coinBuilder = new StringBuilder();
        // Uses the same whole-number formatting as the gold text.
        if (Math.ceil(getCoinAmount()) == Math.floor(getCoinAmount())) {
            coinBuilder.append((int) getCoinAmount());
        } else {
            coinBuilder.append(getCoinAmount());
        }
        coinBuilder.append("");
        coinView.setText(coinBuilder.toString());
        ViewTouchUtils.installTouchBlocker(getBinding().collectButton);
        getBinding().collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Sends the report first and then invokes onCollect if it is set; the dialog
                // itself stays open.
                StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
                Function0<Unit> callback = RewardDialog.this.onCollect;
                if (callback != null) {
                    callback.invoke();
                }
            }
        });
        ViewTouchUtils.installTouchBlocker(getBinding().skipText);
        getBinding().skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
                RewardDialog dialogFragment = RewardDialog.this;
                Function0<Unit> callback = dialogFragment.onDismiss;
                if (callback != null) {
                    callback.invoke();
                }
                // onDismiss runs before the dismissal is requested.
                dialogFragment.dismiss();
            }
        });
        // This report is sent on each view creation with a null third argument, and then a second
        // sound plays after the one from onCreate.
        StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), null);
        SoundPlayer soundPlayer = new SoundPlayer(IdiomApp.instance);
        soundPlayer.playSound(R.raw.get_all);
    }
}

/*
 * Shows a cash reward dialog for a Message and an amount, both read from the fragment arguments.
 * It displays the sender's image and formatted subtitle next to the current user's avatar and
 * name. When the amount is zero it hides the buttons and plays an opening Lottie animation.
 * Otherwise it shows amount/100 with two decimals, bounces the card and wires claim listeners.
 * Factory.newInstance writes both values into the arguments bundle, and the lazy delegates read
 * them back on first use. onViewCreated picks the branch, and dismissListener lets a caller react
 * to dismissal.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Pair;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.jaldeto.rewardmore.view.StrokeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RobCashDialog extends BaseBindingDialogFragment<DialogRobCashBinding> {
    /**
     * Robust patch hook shared by every PatchProxy checkpoint in this class; each checkpoint has
     * its own numeric id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Factory to create instance.
     */
    public static final Factory Companion;

    /**
     * Optional. onDismiss forwards to it after the base class has handled the dismissal.
     */
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * Lazy variable for passed message.
     */
    public final Lazy message$delegate;

    /**
     * Lazy variable for passed amount.
     */
    public final Lazy amount$delegate;

    /**
     * Callback taking a double value; does nothing by default.
     */
    public Function1<? super Double, Unit> onGenerate;

    static {
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        // Factory keeps no state, so one shared Companion serves every caller.
        Companion = new Factory();
    }

    /**
     * The delegates are created here but read the arguments only when first accessed. That is why
     * arguments set by Factory.newInstance after construction are still seen.
     */
    public RobCashDialog() {
        // Local class that captures RobCashDialog.this so it can reach getArguments when invoked.
        final class MessageInitializer extends Lambda implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final Object invoke() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4962,
                        new Class[0], Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                // Second checkpoint, for the typed Message-returning body.
                PatchProxyResult result1 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4961,
                        new Class[0], Message.class);
                Message message;
                if (result1.isSupported) {
                    message = (Message) result1.result;
                } else {
                    // BundleCompat.getParcelable takes the target class for a type-checked read. A
                    // missing key, or arguments that are absent, yields null.
                    Bundle arguments = RobCashDialog.this.getArguments();
                    message = arguments != null
                            ? BundleCompat.getParcelable(arguments, XorUtil.xorStrings("", ""), Message.class)
                            : null;
                }
                return message;
            }

            public MessageInitializer() {
                super(0);
            }
        }
        // LazyKt.lazy defaults to synchronized initialization, so the message is computed once and
        // then cached.
        message$delegate = LazyKt.lazy(new MessageInitializer());
        final class AmountInitializer extends Lambda implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final Object invoke() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4960,
                        new Class[0], Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                // Second checkpoint, for the typed Long-returning body.
                PatchProxyResult result1 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4959,
                        new Class[0], Long.class);
                Long amount;
                if (result1.isSupported) {
                    amount = (Long) result1.result;
                } else {
                    BaseBundle arguments = RobCashDialog.this.getArguments();
                    // Returns 0 when arguments are absent or the key holds no long, including when
                    // newInstance was given a null amount. Zero selects the opening-animation
                    // branch in onViewCreated.
                    amount = arguments != null
                            ? arguments.getLong(XorUtil.xorStrings("", ""), 0L) : 0L;
                }
                return amount;
            }

            public AmountInitializer() {
                super(0);
            }
        }
        amount$delegate = LazyKt.lazy(new AmountInitializer());
        // The default is the DoubleSink lambda, which ignores its value, so callers need not
        // assign onGenerate.
        onGenerate = DoubleSink.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4948,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onViewCreated.
        setStyle(DialogFragment.STYLE_NORMAL, cn.lorrerel.cycqg.R.style.dialog_common);
        // A new SoundPlayer is created for each dialog and plays the reward sound in onCreate,
        // before the view exists.
        new SoundPlayer(IdiomApp.instance).playSound(cn.lorrerel.cycqg.R.raw.show_reward);
        // A report is sent only for a non-zero amount, which is the case where the result branch
        // is shown.
        if (getAmount() != 0L) {
            StatsReportHelper.commonReport(XorUtil.xorStrings("", ""),
                    XorUtil.xorStrings("", ""), null);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 4953,
                new Class[]{DialogInterface.class}, void.class).isSupported) {
            return;
        }
        // super runs first, so the fragment's own dismissal finishes before the caller's listener
        // is notified. A null listener adds nothing.
        super.onDismiss(dialog);
        DialogInterface.OnDismissListener listener = dismissListener;
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Object[] args = new Object[2];
        // i serves as the index of the claim-listener loop at the end of this method.
        int i = 0;
        args[0] = view;
        args[1] = savedInstanceState;
        if (PatchProxy.proxy(args, this, RobCashDialog.changeQuickRedirect, false, 4949,
                new Class[]{View.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside taps no longer close the dialog, so closing depends on the
            // click listeners set below.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // Checkpoint 4950 can replace all of the view setup below.
        if (!PatchProxy.proxy(new Object[0], this, RobCashDialog.changeQuickRedirect, false, 4950, new Class[0],
                void.class).isSupported) {
            ViewTouchUtils.installTouchBlocker(getBinding().ivOpen);
            ViewTouchUtils.installTouchBlocker(getBinding().ivClose);
            ImageRequestManager requestManager = GlideApp.with(requireContext());
            Message message = getMessage();
            // The sender's imageUrl is loaded circle-cropped into both ivBelleHead and ivHead.
            // getMessage is called again for each use, but the lazy value is cached.
            requestManager.load(message != null ? message.imageUrl : null).circleCrop()
                    .into(getBinding().ivBelleHead);
            ImageRequestManager requestManager1 = GlideApp.with(requireContext());
            Message message1 = getMessage();
            requestManager1.load(message1 != null ? message1.imageUrl : null).circleCrop()
                    .into(getBinding().ivHead);
            // The format pattern comes from XorUtil.xorStrings and takes the message subtitle as
            // its only argument. The result fills both tvBelleName and tvName.
            String format = XorUtil.xorStrings("", "");
            Object[] formatArgs = new Object[1];
            Message message2 = getMessage();
            formatArgs[0] = message2 != null ? message2.subtitle : null;
            String nameText = String.format(format, Arrays.copyOf(formatArgs, 1));
            getBinding().tvBelleName.setText(nameText);
            getBinding().tvName.setText(nameText);
            // The current user's avatar and name come from PreferManager.getUser(), which is
            // called separately for each field.
            GlideApp.with(requireContext())
                    .load(PreferManager.getUser().avatar).circleCrop()
                    .into(getBinding().ivUserHead);
            getBinding().tvUserName.setText(PreferManager.getUser().name);
            ImageView closeView = getBinding().ivClose;
            // In the non-zero branch this listener is later replaced on ivClose by
            // ClaimClickListener.
            closeView.setOnClickListener(new RobCashCloseClickListener(closeView, this));
            if (getAmount() == 0L) {
                // No amount yet: hide the buttons and play the opening animation
                if (!PatchProxy.proxy(new Object[0], this, RobCashDialog.changeQuickRedirect, false, 4951,
                        new Class[0], void.class).isSupported) {
                    // INVISIBLE keeps both buttons' layout space while they are hidden during the
                    // Lottie animation.
                    getBinding().ivClose.setVisibility(View.INVISIBLE);
                    getBinding().ivOpen.setVisibility(View.INVISIBLE);
                    getBinding().ivOpenLottie.setVisibility(View.VISIBLE);
                    LottieHelper.loadAnimation(getBinding().ivOpenLottie, XorUtil.xorStrings("", ""));
                    getBinding().ivOpenLottie.playAnimation();
                    // AfterOpenRunnable receives this dialog and runs about 1000 ms later on the
                    // Lottie view's message queue.
                    getBinding().ivOpenLottie.postDelayed(new AfterOpenRunnable(this), 1000L);
                }
            } else {
                // Amount known: show the result
                long amount = getAmount();
                // Checkpoint 4952 receives the amount boxed as a Long.
                if (!PatchProxy.proxy(new Object[]{new Long(amount)}, this, RobCashDialog.changeQuickRedirect, false,
                        4952, new Class[]{long.class}, void.class).isSupported) {
                    // tvTime shows the current local date-time formatted with a pattern from
                    // XorUtil.xorStrings, not a time stored with the message.
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern(XorUtil.xorStrings("", ""));
                    getBinding().tvTime.setText(LocalDateTime.now().format(formatter));
                    // Worked example: an amount of 1234 gives 1234 / 100 = 12.34, and an amount of
                    // 5 gives 0.05. Dividing by 100 always terminates, so setScale(2, 4) only
                    // pads: 300 gives 3, which becomes 3.00.
                    BigDecimal dividend = BigDecimal.valueOf(amount);
                    BigDecimal divisor = BigDecimal.valueOf(100);
                    // These arguments match the signature of BigDecimalUtils checkpoint 2131: two
                    // BigDecimals, three ints and an Object.
                    Object[] divideArgs = {dividend, divisor, new Integer(0), new Integer(0), new Integer(12), null};
                    ChangeQuickRedirect utilsRedirect = BigDecimalUtils.changeQuickRedirect;
                    Class[] divideTypes = new Class[6];
                    divideTypes[0] = BigDecimal.class;
                    divideTypes[1] = BigDecimal.class;
                    Class<Integer> intType = int.class;
                    divideTypes[2] = intType;
                    divideTypes[3] = intType;
                    divideTypes[4] = intType;
                    divideTypes[5] = Object.class;
                    PatchProxyResult divideResult = PatchProxy.proxy(divideArgs, null, utilsRedirect, true, 2131,
                            divideTypes, BigDecimal.class);
                    BigDecimal cash;
                    if (divideResult.isSupported) {
                        cash = (BigDecimal) divideResult.result;
                    } else {
                        // Second checkpoint 2130, with scale 2 and rounding mode 4.
                        PatchProxyResult divideResult1 = PatchProxy.proxy(new Object[]{dividend, divisor,
                                new Integer(2), new Integer(4)}, null, BigDecimalUtils.changeQuickRedirect, true, 2130,
                                new Class[]{BigDecimal.class, BigDecimal.class, intType, intType}, BigDecimal.class);
                        if (divideResult1.isSupported) {
                            cash = (BigDecimal) divideResult1.result;
                        } else {
                            // amount / 100, two decimals, rounding half up
                            cash = dividend.divide(divisor).setScale(2, 4);
                        }
                    }
                    TextView moneyView = getBinding().tvMoney;
                    // tvMoney appends a suffix from XorUtil.xorStrings, while tvCash shows the
                    // bare number.
                    String moneyText = cash.toString() + XorUtil.xorStrings("", "");
                    moneyView.setText(moneyText);
                    TextView cashView = getBinding().tvCash;
                    String cashText = "" + cash.toString();
                    cashView.setText(cashText);
                    // Hides the opening layout and shows the result info in its place.
                    getBinding().layOpen.setVisibility(View.INVISIBLE);
                    getBinding().rlOpenInfo.setVisibility(View.VISIBLE);
                    // The property name comes from XorUtil.xorStrings. The seven keyframes swing
                    // the lay view between 0 and -100 three times over 1800 ms and end back at 0.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(getBinding().lay,
                            XorUtil.xorStrings("", ""),
                            new float[]{0.0F, -100.0F, 0.0F, -100.0F, 0.0F, -100.0F, 0.0F});
                    animator.setDuration(1800L);
                    animator.start();
                    ViewTouchUtils.installTouchBlocker(getBinding().tvBtn);
                    View[] views = new View[2];
                    ImageView closeButton = getBinding().ivClose;
                    views[0] = closeButton;
                    StrokeTextView button = getBinding().tvBtn;
                    views[1] = button;
                    // Each of ivClose and tvBtn gets its own ClaimClickListener carrying this
                    // dialog and the computed cash. Closing after the amount is shown is therefore
                    // handled the same as claiming, and the earlier RobCashCloseClickListener is
                    // replaced.
                    for (; i < 2; i++) {
                        views[i].setOnClickListener(new ClaimClickListener(this, cash));
                    }
                }
            }
        }
    }

    public final Message getMessage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4945,
                new Class[0], Message.class);
        if (result.isSupported) {
            return (Message) result.result;
        }
        // The value is null when no Message was passed.
        return (Message) message$delegate.getValue();
    }

    public final long getAmount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4946,
                new Class[0], long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // The lazy value is a boxed Long that is unboxed through Number. It is 0 when no amount
        // was passed.
        return ((Number) amount$delegate.getValue()).longValue();
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, DialogRobCashBinding> getBindingInflater() {
        // Returns the shared RobCashBindingInflater, whose invoke inflates and binds
        // dialog_rob_cash.
        return RobCashBindingInflater.INSTANCE;
    }

    public static final class Factory {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Create instance.
         *
         * @param message Message whose sender is shown in the dialog.
         * @param amount Amount stored in the dialog's arguments.
         */
        public final RobCashDialog newInstance(Message message, Long amount) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{message, amount}, this, changeQuickRedirect, false,
                    4954, new Class[]{Message.class, Long.class}, RobCashDialog.class);
            if (result.isSupported) {
                return (RobCashDialog) result.result;
            }
            // Both values go into the arguments bundle rather than fields, so they are kept when
            // the fragment is recreated and are read lazily by the delegates.
            RobCashDialog dialog = new RobCashDialog();
            Pair[] pairs = new Pair[2];
            String key0 = XorUtil.xorStrings("", "");
            // This key must equal the one that MessageInitializer reads, and key1 must equal the
            // one that AmountInitializer reads.
            pairs[0] = new Pair<>(key0, message);
            String key1 = XorUtil.xorStrings("", "");
            pairs[1] = new Pair<>(key1, amount);
            // bundleOf stores the Message as a Parcelable and the Long as a long. A null amount is
            // stored as null, which the amount delegate reads as 0.
            dialog.setArguments(BundleKt.bundleOf(pairs));
            return dialog;
        }
    }
}

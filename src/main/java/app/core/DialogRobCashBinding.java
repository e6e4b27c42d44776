/*
 * Gathers the seventeen views of one inflated dialog_rob_cash layout into final fields, root
 * first, so callers can show, hide and fill them directly; getRoot returns the RelativeLayout
 * root. The constructor also gives the ivOpenLottie animation a failure listener that ignores
 * errors.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldeto.rewardmore.view.StrokeTextView;
import com.meituan.robust.ChangeQuickRedirect;

/** Binding of dialog_rob_cash, the red packet: its closed face with the open button, and the opened card with the cash. */
public final class DialogRobCashBinding implements ViewBinding {
    /**
     * Static and shared by every instance, unlike the view fields, which belong to one inflated
     * layout.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RelativeLayout rootView;
    public final ImageView ivBelleHead;
    public final ImageView ivClose;
    public final ImageView ivHead;
    public final ImageView ivOpen;
    public final LottieAnimationView ivOpenLottie;
    public final ImageView ivUserHead;
    public final RelativeLayout lay;
    public final RelativeLayout layOpen;
    public final RelativeLayout rlOpenInfo;
    public final TextView tvBelleName;
    public final StrokeTextView tvBtn;
    public final TextView tvCash;
    public final TextView tvMoney;
    public final TextView tvName;
    public final TextView tvTime;
    public final TextView tvUserName;

    /**
     * Takes the views in field order and stores each as given, with no null checks, so all must
     * come from the same inflated layout. Lottie's default failure listener throws when a
     * composition fails to parse; the empty one set below drops that error.
     */
    public DialogRobCashBinding(RelativeLayout rootView, ImageView ivBelleHead, ImageView ivClose, ImageView ivHead, ImageView ivOpen,
            LottieAnimationView ivOpenLottie, ImageView ivUserHead, RelativeLayout lay, RelativeLayout layOpen, RelativeLayout rlOpenInfo,
            TextView tvBelleName, StrokeTextView tvBtn, TextView tvCash, TextView tvMoney, TextView tvName, TextView tvTime, TextView tvUserName) {
        this.rootView = rootView;
        this.ivBelleHead = ivBelleHead;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.ivOpen = ivOpen;
        this.ivOpenLottie = ivOpenLottie;
        this.ivUserHead = ivUserHead;
        this.lay = lay;
        this.layOpen = layOpen;
        this.rlOpenInfo = rlOpenInfo;
        this.tvBelleName = tvBelleName;
        this.tvBtn = tvBtn;
        this.tvCash = tvCash;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        // An animation that can't be loaded (its asset name is a hidden string) leaves the view empty.
        ivOpenLottie.setFailureListener(error -> { });
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

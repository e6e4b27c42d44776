/*
 * Gives the withdraw dialog direct field access to its views: the close and page arrows, the
 * Lottie guide, the withdraw button, the record list, and the name, page, cash and notice texts.
 * The constructor stores each view as passed, and getRoot returns the RadiusRelativeLayout root
 * for the dialog to show.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;

/** View binding of layout dialog_wx_withdraw. */
public final class WxWithdrawBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RadiusRelativeLayout rootView;
    public final ImageView ivClose;
    public final LottieAnimationView ivGuide;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final RadiusTextView rlWxWith;
    public final RecyclerView rlvList;
    public final FrameLayout toolbar;
    public final TextView tvName;
    public final TextView tvPage;
    public final TextView tvWithdrawTip;
    public final TextView tvWxCash;
    public final TextView tvWxPassStageNotice;
    public final TextView tvWxWithNotice;

    /**
     * The fourteen views are taken by position, and each goes to the field of the same name.
     * Adding a view therefore means changing this signature and every call that builds the
     * binding.
     */
    public WxWithdrawBinding(RadiusRelativeLayout rootView, ImageView ivClose, LottieAnimationView ivGuide, ImageView ivLeft,
                             ImageView ivRight, RadiusTextView rlWxWith, RecyclerView rlvList, FrameLayout toolbar, TextView tvName,
                             TextView tvPage, TextView tvWithdrawTip, TextView tvWxCash, TextView tvWxPassStageNotice,
                             TextView tvWxWithNotice) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivGuide = ivGuide;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.rlWxWith = rlWxWith;
        this.rlvList = rlvList;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.tvPage = tvPage;
        this.tvWithdrawTip = tvWithdrawTip;
        this.tvWxCash = tvWxCash;
        this.tvWxPassStageNotice = tvWxPassStageNotice;
        this.tvWxWithNotice = tvWxWithNotice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

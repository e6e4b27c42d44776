/*
 * Holds the views of one inflated dialog_red_withdraw layout as final fields, filled by
 * DialogWithdrawBindingInflater once every child was found; getRoot hands back the
 * RadiusRelativeLayout root.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;

/** View binding of layout dialog_red_withdraw. */
public final class DialogWithdrawBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RadiusRelativeLayout rootView;
    public final ImageView ivClose;
    public final RecyclerView rlvList;
    public final RadiusTextView tvWithdraw;
    public final RadiusTextView tvNotice;
    public final TextView tvRecord;
    public final TextView tvBalance;
    public final TextView tvTip;

    /**
     * Parameters keep the layout's id names while the fields are renamed: tvDesc is stored as
     * tvWithdraw, tvRedCash as tvBalance and tvWithdrawTip as tvTip.
     */
    public DialogWithdrawBinding(RadiusRelativeLayout rootView, ImageView ivClose, RecyclerView rlvList, RadiusTextView tvDesc,
                                 RadiusTextView tvNotice, TextView tvRecord, TextView tvRedCash, TextView tvWithdrawTip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlvList = rlvList;
        this.tvWithdraw = tvDesc;
        this.tvNotice = tvNotice;
        this.tvRecord = tvRecord;
        this.tvBalance = tvRedCash;
        this.tvTip = tvWithdrawTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

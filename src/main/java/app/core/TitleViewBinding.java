/*
 * Finds each child view of the title bar layout once, by id, when bind is called, and keeps them
 * as final fields. getRoot returns the view they were searched under.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.lorrerel.cycqg.R;

import com.meituan.robust.ChangeQuickRedirect;

/** Binding of title_view: the red-cash and WeChat balances, their withdraw buttons and the rotating tips. */
public final class TitleViewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View root;
    public final View redCashLayout;
    public final ImageView coinIcon;
    public final TextView amountText;
    public final ImageView redButton;
    public final View wxCashLayout;
    public final ImageView cashIcon;
    public final TextView bonusText;
    public final ImageView wxButton;
    public final TextView tipFirst;
    public final TextView tipSecond;

    /**
     * The constructor is private, so instances come only from bind. Each findViewById runs once
     * here, so later reads are plain field accesses. An id that is missing under root leaves its
     * field null, because findViewById returns null rather than throwing.
     */
    private TitleViewBinding(View root) {
        this.root = root;
        redCashLayout = root.findViewById(R.id.rl_red_cash);
        coinIcon = root.findViewById(R.id.iv_coin);
        amountText = root.findViewById(R.id.tv_amount);
        redButton = root.findViewById(R.id.iv_red_btn);
        wxCashLayout = root.findViewById(R.id.rl_wx_cash);
        cashIcon = root.findViewById(R.id.iv_cash);
        bonusText = root.findViewById(R.id.tv_bonus);
        wxButton = root.findViewById(R.id.iv_wx_btn);
        tipFirst = root.findViewById(R.id.tv_tip_first);
        tipSecond = root.findViewById(R.id.tv_tip_second);
    }

    /**
     * root must be the inflated title layout; otherwise the fields come back null.
     */
    public static TitleViewBinding bind(View root) {
        return new TitleViewBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

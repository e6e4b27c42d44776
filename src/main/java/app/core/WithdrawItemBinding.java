/*
 * Wraps one withdraw option row. INFLATER inflates item_red_withdraw and passes it to bind. bind
 * casts the root to RelativeLayout and finds the amount and tip texts inside it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.lorrerel.cycqg.R;

import kotlin.jvm.functions.Function3;

/** View binding of layout item_red_withdraw, a row of WithdrawDialog's option list. */
public final class WithdrawItemBinding implements ViewBinding {
    /**
     * The Function3 form lets a list delegate inflate rows without knowing this class. attach is
     * passed straight through to LayoutInflater.inflate.
     */
    public static final Function3<LayoutInflater, ViewGroup, Boolean, WithdrawItemBinding> INFLATER =
            (inflater, parent, attach) -> bind(inflater.inflate(R.layout.item_red_withdraw, parent, attach));
    public final RelativeLayout rootView;
    public final TextView tvAmount;
    public final TextView tipText;

    private WithdrawItemBinding(RelativeLayout rootView, TextView tvAmount, TextView tipText) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tipText = tipText;
    }

    /**
     * The view must be the row's RelativeLayout root, or the cast throws ClassCastException. The
     * ids are looked up within that view, so a missing id gives a null field.
     */
    public static WithdrawItemBinding bind(View view) {
        return new WithdrawItemBinding((RelativeLayout) view, view.findViewById(R.id.tv_amount), view.findViewById(R.id.tv_tip));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

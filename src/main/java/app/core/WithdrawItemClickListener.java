/*
 * Click handler for one withdraw option row. After the Robust patch check and a 300 ms debounce on
 * the row, it reads the funds flag stored on the row's tip text. It then passes the option and
 * that flag to WithdrawItemDelegate.showWithdrawDialog.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import com.jaldeto.rewardmore.ui.dialog.WithdrawInfoBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WithdrawItemClickListener implements View.OnClickListener {
     public static ChangeQuickRedirect changeQuickRedirect;
     /**
      * Binding of the row this listener is set on; its tip text carries the funds flag.
      */
     public final WithdrawItemBinding $holder$inlined;
     public final WithdrawInfoBean $info$inlined;
     public final WithdrawItemDelegate this$0;
     public final View view;

    public WithdrawItemClickListener(RelativeLayout view, WithdrawItemBinding withdrawItemBinding, WithdrawItemDelegate withdrawItemDelegate, WithdrawInfoBean withdrawInfoBean) {
        this.view = view;
        this.$holder$inlined = withdrawItemBinding;
        this.this$0 = withdrawItemDelegate;
        this.$info$inlined = withdrawInfoBean;
    }

    @Override
    public final void onClick(View p0) {
        // When a Robust patch handles the click, it returns here.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4873, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        View view = this.view;
        // ignore repeated clicks within 300 ms, except on checkable views
        if (currentTimeMillis - ViewUtils.getLastClickTime(view) > 300 || (view instanceof Checkable)) {
            // The time is stored before the dialog flow starts, so a quick second tap is dropped.
            ViewUtils.setLastClickTime(view, currentTimeMillis);
            View tipText = this.$holder$inlined.tipText;
            // The flag is stored under key id+1, the same key WithdrawItemDelegate.bind writes
            // with the result of canTake. It therefore reflects the balance and stage at bind
            // time, not at click time.
            Object tag = tipText.getTag(tipText.getId() + 1);
            // Anything that is not a Boolean, including a missing tag, becomes null and then
            // false, so the not-enough toast is shown.
            if (!(tag instanceof Boolean)) {
                tag = null;
            }
            Boolean bool = (Boolean) tag;
            WithdrawItemDelegate.showWithdrawDialog(this.this$0, this.$info$inlined, bool != null ? bool.booleanValue() : false);
        }
    }
}

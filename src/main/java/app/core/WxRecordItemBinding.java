/*
 * Holds the three text views of one withdraw record row inside its RadiusRelativeLayout root, each
 * stored once by the constructor; getRoot returns that root for a list adapter to attach.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.meituan.robust.ChangeQuickRedirect;

/** View binding of layout wx_record_item. */
public final class WxRecordItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RadiusRelativeLayout rootView;
    public final TextView tvTitle;
    public final TextView tvType;
    public final TextView tvWith;

    public WxRecordItemBinding(RadiusRelativeLayout rootView, TextView tvTitle, TextView tvType, TextView tvWith) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvWith = tvWith;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

/*
 * Inflates the loading layout and wraps its root and two text views in a LoginLoadingBinding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.lorrerel.cycqg.R;
import kotlin.jvm.functions.Function3;

/** Inflates dialog_wx_login_loading for LoginDialogFragment. */
public final class LoginBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, LoginLoadingBinding> {
    @Override
    public LoginLoadingBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        // With attach set to false, inflate returns the layout's own root rather than the parent,
        // so the cast applies to it; attaching is done by hand afterwards when asked.
        View root = inflater.inflate(R.layout.dialog_wx_login_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LoginLoadingBinding((FrameLayout) root, (TextView) root.findViewById(R.id.tv_title), (TextView) root.findViewById(R.id.tv_content));
    }
}

/*
 * Shows the dialog_login_tip layout with two buttons: confirm starts the sign-in activity by class
 * name and closes the dialog, while cancel only closes it.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import cn.lorrerel.cycqg.R;

/** Asks a user who is not signed in to sign in with WeChat before the group tab opens. */
public final class LoginDialog extends BaseDialog {
    public static final Companion Companion = new Companion();
    public static final String LOGIN_SCREEN = "com.jaldeto.rewardmore.ui.login.WxLoginActivity";

    @Override
    public int getLayoutId() {
        return R.layout.dialog_login_tip;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The activity is named by a string, so startActivity throws ActivityNotFoundException
            // if the app declares no activity of that class.
            startActivity(new Intent().setClassName(requireContext(), LOGIN_SCREEN));
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    public static final class Companion {
        public BaseDialog newInstance() {
            return new LoginDialog();
        }
    }
}

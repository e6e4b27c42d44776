/*
 * Dialog on BaseDialog showing the back red packet layout, with one click handler on the confirm
 * view and one on the cancel view. Confirm runs onConfirm, if set, and then dismisses. Cancel
 * stores the current time through PreferManager and then dismisses.
 */
package app.core;

import android.view.View;

import cn.lorrerel.cycqg.R;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;

import kotlin.jvm.functions.Function0;

/** Offered on back press: a red packet waits in the group; confirming goes there, closing stays. */
public final class BackRedpkgDialog extends BaseDialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Companion Companion = new Companion();
    /**
     * Set by the caller before the dialog is shown; when it is null, confirm only dismisses.
     */
    public Function0 onConfirm;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_back_redpkg;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (onConfirm != null) {
                onConfirm.invoke();
            }
            // Dismisses even after the host's state is saved, without throwing.
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            PreferManager.setUserConfirmConcealTime(System.currentTimeMillis());
            dismissAllowingStateLoss();
        });
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;
    }
}

/*
 * Dialog with two text buttons: one dismisses it and runs onConfirm, the other dismisses it and
 * calls finishAffinity on the host activity. It is not cancelable, so back presses and outside
 * taps leave it open; the optional onDismiss callback runs when the dialog closes.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.lorrerel.cycqg.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Asked when the user leaves the sign-in page: sign in after all, or leave the app. */
public final class ExitDialog extends BaseBindingDialogFragment<ExitDialogBinding> {
    public static final Companion Companion = new Companion();
    public Function0<Unit> onConfirm;
    /**
     * Has no setter; it is public and may stay null, which the dismiss listener checks.
     */
    public Function0<Unit> onDismiss;

    public void setOnConfirm(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ExitDialogBinding> getBindingInflater() {
        return (inflater, parent, attach) -> {
            View root = inflater.inflate(R.layout.dialog_exit_login, parent, attach);
            // tv_ok becomes tvConfirm and tv_cancel becomes tvLeave, so the view with id tv_cancel
            // is the one that leaves the app.
            return new ExitDialogBinding((FrameLayout) root, (TextView) root.findViewById(R.id.tv_ok), (TextView) root.findViewById(R.id.tv_cancel));
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null) {
            getDialog().setCancelable(false);
            getDialog().setOnDismissListener(d -> {
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
            });
        }
        // dismiss() comes before onConfirm, so the callback runs with the dialog already closing.
        getBinding().tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        });
        getBinding().tvLeave.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            dismiss();
            if (activity != null) {
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity.
                activity.finishAffinity();
            }
        });
    }

    public static final class Companion {
        public ExitDialog create() {
            return new ExitDialog();
        }
    }
}

/*
 * Shows the amount from its arguments with two decimals and wires two buttons. Each button first
 * asks the dialog to close, then calls its callback; a callback left null is skipped.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import cn.lorrerel.cycqg.R;

import java.text.DecimalFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The stage-pass reward card: the amount (yuan) in its arguments; "double" answers true to
 * {@link #resultCallback}, collecting closes the card and calls {@link #dismissCallback}.
 */
public final class RewardDialogFragment extends AppCompatDialogFragment {
    /**
     * Neither callback is saved in the arguments, so on a recreated fragment both are null and the
     * buttons only close the card.
     */
    public Function1<Boolean, Object> resultCallback;
    public Function0<Object> dismissCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_stage_reward, container, false);
        Bundle arguments = getArguments();
        // With no arguments, or with a bundle that lacks the key, the amount is 0.0 and the card
        // shows 0.00.
        double amount = arguments != null ? arguments.getDouble(XorUtil.xorStrings("", "")) : 0.0;
        ((TextView) view.findViewById(R.id.tv_amount)).setText(new DecimalFormat("0.00").format(amount));
        view.findViewById(R.id.btn_double).setOnClickListener(v -> {
            // dismissAllowingStateLoss does not throw after the host's state is saved, which a
            // plain dismiss would.
            dismissAllowingStateLoss();
            if (resultCallback != null) {
                resultCallback.invoke(Boolean.TRUE);
            }
        });
        view.findViewById(R.id.btn_collect).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (dismissCallback != null) {
                dismissCallback.invoke();
            }
        });
        return view;
    }
}

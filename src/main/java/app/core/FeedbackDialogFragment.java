/*
 * Runs a feedback input dialog built on InputLayoutBinding. When it is created it plays a dialog
 * sound. When its view is created it blocks cancelling and then attaches a close listener to the
 * image view and a submit listener to the label view. Each override first asks the patch proxy
 * whether a patch handles the call.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lorrerel.cycqg.R;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.functions.Function3;

public final class FeedbackDialogFragment extends BaseBindingDialogFragment<InputLayoutBinding> {
    public static  ChangeQuickRedirect changeQuickRedirect;
    public static final String KEY_FIRST;
    public static final String KEY_SECOND;
    /**
     * The Holder instance has no members of its own beyond the patch redirect slot.
     */
    public static final Holder holder;

    public static final class Holder {
        public static  ChangeQuickRedirect changeQuickRedirect;
    }

    static {
        // These two results are thrown away, and only the two key constants keep their computed
        // values.
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        KEY_FIRST = XorUtil.xorStrings("", "");
        KEY_SECOND = XorUtil.xorStrings("", "");
        holder = new Holder();
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 4831, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        // A new SoundPlayer is built on every onCreate, using the application instance as its
        // context.
        new SoundPlayer(IdiomApp.instance).playSound(R.raw.show_dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 4832, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NullChecks.checkParameter(view, XorUtil.xorStrings("", ""));
        super.onViewCreated(view, bundle);
        // getDialog can be null when the fragment is not shown as a dialog, and then the cancel
        // settings are skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With the dialog not cancelable, the back key and touches outside no longer cancel
            // it. Clearing the cancel listener also removes any earlier cancel callback.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // This second proxy check has its own id. A patch can therefore replace just the listener
        // wiring, after the dialog setup above has already run.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4833, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ImageView imageView = getBinding().imageView;
        // Each listener gets both its view and this fragment, so it can act on the dialog when
        // clicked.
        imageView.setOnClickListener(new CloseClickListener(imageView, this));
        TextView labelView = getBinding().labelView;
        labelView.setOnClickListener(new SubmitClickListener(labelView, this));
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, InputLayoutBinding> getBindingInflater() {
        // The binding is created through this shared inflater function, which takes the inflater,
        // the parent and the attach flag.
        return InputLayoutBindingInflater.INSTANCE;
    }
}

/*
 * Base for dialog fragments whose content comes from a ViewBinding. onCreateView calls the
 * subclass's binding inflater, stores the binding and returns its root; getBinding returns it
 * later or throws if none was stored. Classes annotated with BindEventBus are registered with
 * EventBusUtils in onCreate and unregistered in onDestroy, and those with TypeAnnotation also have
 * ImmersionBar state destroyed there. dismiss swallows IllegalStateException, and show removes the
 * fragment and then re-adds it through showInternal. Each method but the constructor and
 * getBindingInflater first asks the patch proxy and returns early when a patch handles the call.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function3;

public abstract class BaseBindingDialogFragment<VB extends ViewBinding> extends AppCompatDialogFragment {
    /**
     * Patch hook passed to each PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Simple name of the runtime subclass, taken once and used in the log line written when
     * dismissing fails.
     */
    public final String className;
    /**
     * Set in onCreateView and read through getBinding, which throws while it is null.
     */
    public VB binding;

    public BaseBindingDialogFragment() {
        String simpleName = getClass().getSimpleName();
        XorUtil.xorStrings("", "");
        this.className = simpleName;
    }

    /**
     * Called with (inflater, container, false) from onCreateView.
     */
    public abstract Function3<LayoutInflater, ViewGroup, Boolean, VB> getBindingInflater();

    @Override
    public final void dismiss() {
        // The number in each proxy call identifies this method to a patch. When the proxy reports
        // isSupported, the patch has run and the body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3314, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            dismissAllowingStateLoss();
        } catch (IllegalStateException e) {
            String str = XorUtil.xorStrings("", "") + this.className + XorUtil.xorStrings("", "");
            if (LogSwitch.isEnabled()) {
                LogFacade.LogManagerBuilder logManagerBuilder = LogFacade.defaultLogger;
                StringBuilder logBuilder = LogBuilder.build("", "", logManagerBuilder, "");
                logManagerBuilder.log(LogFormatter.format("", "", BuilderCharAppender.append(logBuilder, ']', "[", this.className), str, logBuilder));
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 3308, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        // BindEventBus is @Inherited, so subclasses of an annotated class are registered too.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.register(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, 3311, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        Intrinsics.checkNotNullParameter(layoutInflater, XorUtil.xorStrings("", ""));
        // FALSE keeps the inflater from attaching the view; the fragment framework adds the
        // returned root itself.
        ViewBinding viewBinding = (ViewBinding) getBindingInflater().invoke(layoutInflater, viewGroup, Boolean.FALSE);
        if (!PatchProxy.proxy(new Object[]{viewBinding}, this, changeQuickRedirect, false, 3307, new Class[]{ViewBinding.class}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(viewBinding, XorUtil.xorStrings("", ""));
            this.binding = (VB) viewBinding;
        }

        // Read back through getBinding, so its null check applies here too.
        VB binding = getBinding();
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, XorUtil.xorStrings("", ""));
        return root;
    }

    @Override
    public final void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3310, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Reads the same annotation as onCreate, so exactly the registered classes are
        // unregistered.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.unregister(this);
        }
        if (getClass().isAnnotationPresent(TypeAnnotation.class)) {
            try {
                ImmersionBar.destroy(this);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 3309, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, XorUtil.xorStrings("", ""));
        super.onViewCreated(view, bundle);
        // Dim the background behind the dialog window
        if (!PatchProxy.proxy(new Object[]{Float.valueOf(0.7f)}, this, changeQuickRedirect, false, 3315, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            // getDialog or its window can be null, and in that case nothing is dimmed.
            Dialog dialog = getDialog();
            Window window = dialog != null ? dialog.getWindow() : null;
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                Intrinsics.checkNotNullExpressionValue(attributes, XorUtil.xorStrings("", ""));
                // dimAmount runs from 0, no dimming, to 1, fully dark; 0.7 is the same value
                // handed to the patch proxy above.
                attributes.dimAmount = 0.7f;
                window.setAttributes(attributes);
            }
        }
    }

    public final VB getBinding() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3306, new Class[0], ViewBinding.class);
        if (proxy.isSupported) {
            return (VB) proxy.result;
        } else {
            VB vb = this.binding;
            if (vb != null) {
                return vb;
            } else {
                // Throws UninitializedPropertyAccessException when no binding was stored yet; the
                // throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException(XorUtil.xorStrings("", ""));
                throw null;
            }
        }
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        if (PatchProxy.proxy(new Object[]{fragmentManager, str}, this, changeQuickRedirect, false, 3312, new Class[]{FragmentManager.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(fragmentManager, XorUtil.xorStrings("", ""));
        try {
        // Removes any earlier add of this fragment first, so that adding it again does not fail as
        // already added.
        fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        showInternal(fragmentManager, str);
    } catch (Exception e) {
        e.printStackTrace();
    }
}

public final void showInternal(FragmentManager fragmentManager, String str) {
    if (PatchProxy.proxy(new Object[]{fragmentManager, str}, this, changeQuickRedirect, false, 3313, new Class[]{FragmentManager.class, String.class}, Void.TYPE).isSupported) {
        return;
    }
    // Set DialogFragment's private state flags by reflection before adding the fragment directly
    try {
        // The field is looked up at run time; if it is missing or inaccessible, the stack trace is
        // printed and this step is skipped.
        Field declaredField = DialogFragment.class.getDeclaredField(XorUtil.xorStrings("", ""));
        declaredField.setAccessible(true);
        declaredField.set(this, Boolean.FALSE);
    } catch (NoSuchFieldException e) {
        e.printStackTrace();
    } catch (IllegalAccessException e2) {
        e2.printStackTrace();
    }
    try {
        Field declaredField2 = DialogFragment.class.getDeclaredField(XorUtil.xorStrings("", ""));
        declaredField2.setAccessible(true);
        // Same lookup as above, but this field is set to true.
        declaredField2.set(this, Boolean.TRUE);
    } catch (NoSuchFieldException e3) {
        e3.printStackTrace();
    } catch (IllegalAccessException e4) {
        e4.printStackTrace();
    }
    FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
    Intrinsics.checkNotNullExpressionValue(beginTransaction, XorUtil.xorStrings("", ""));
    // An existing tag from an earlier add is kept; str is used only when the fragment has no tag.
    String tag = getTag();
    if (tag != null) {
        beginTransaction.add(this, tag);
    } else {
        beginTransaction.add(this, str);
    }
    // Does not throw when the host's state is already saved, but the add can then be lost on
    // restore.
    beginTransaction.commitAllowingStateLoss();
}
}

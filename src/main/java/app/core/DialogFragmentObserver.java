/*
 * Finishes a RuntimeDialogActivity once the fragment it records as currentDialog is destroyed, by
 * listening to a FragmentManager's lifecycle callbacks. Destruction of any other fragment leaves
 * the activity running.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldeto.rewardmore.runtime.RuntimeDialogActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DialogFragmentObserver extends FragmentManager.FragmentLifecycleCallbacks {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RuntimeDialogActivity activity;

    /**
     * Skips its whole body when PatchProxy reports the call as supported; otherwise both arguments
     * must be non-null or checkNotNullParameter throws.
     */
    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public final void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fm, fragment}, this, DialogFragmentObserver.changeQuickRedirect, false, 4661, new Class[]{FragmentManager.class, Fragment.class}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(fm, XorUtil.xorStrings("", ""));
            Intrinsics.checkNotNullParameter(fragment, XorUtil.xorStrings("", ""));
            super.onFragmentDestroyed(fm, fragment);
            RuntimeDialogActivity runtimeDialogActivity = this.activity;
            // currentDialog is read at destruction time, so it must still refer to the dialog when
            // that fragment is destroyed for the activity to finish.
            if (Intrinsics.areEqual(fragment, runtimeDialogActivity.currentDialog)) {
                XorUtil.xorStrings("", "");
                ChangeQuickRedirect changeQuickRedirect = PatchConfig.changeQuickRedirect;
                runtimeDialogActivity.finish();
            }
        }
    }

    public DialogFragmentObserver(RuntimeDialogActivity runtimeDialogActivity) {
        this.activity = runtimeDialogActivity;
    }
}

/*
 * View binding that holds a FrameLayout root and its ProgressBar. getRoot returns the root, unless
 * PatchProxy reports a supported result, in which case that result is returned instead.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class LoadingBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ProgressBar progressBar;

    public LoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The proxy check runs before the field is read, so a supported result fully replaces the
        // method body. With no arguments, empty argument and type arrays are passed.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3953, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return this.rootView;
    }
}

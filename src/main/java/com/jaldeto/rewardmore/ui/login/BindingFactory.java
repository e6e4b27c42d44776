/*
 * Supplies the login screen's view binding on demand. WxLoginActivity wraps an instance in a
 * Kotlin lazy delegate, and the first read of that delegate calls invoke, which calls
 * createBinding to inflate Binding from the activity's layout inflater. Each step first asks the
 * patch proxy, and a supported patch result replaces the normal path.
 */
package com.jaldeto.rewardmore.ui.login;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.Binding;
import app.core.LambdaBase;
import app.core.KotlinIntrinsics;
import app.core.XorUtil;

import kotlin.jvm.functions.Function0;

public final class BindingFactory extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Used only for its layout inflater, so the binding is inflated against this activity's theme
     * and context.
     */
    public final Activity activity;

    public BindingFactory(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 5295, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }

        // The result is what the lazy delegate caches, so this runs at most once per delegate.
        return createBinding();
    }

    protected ViewBinding createBinding() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 5294, new Class[0], ViewBinding.class);
        if (proxy.isSupported) {
            return (ViewBinding) proxy.result;
        }

        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        KotlinIntrinsics.checkExpressionNotNull(layoutInflater, XorUtil.decode("", ""));
        // The static Binding.inflate call can be redirected by a patch. Otherwise it is inflated
        // with a null parent and attach false, so the root stays detached until the activity
        // passes it to setContentView.
        PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{layoutInflater}, null,
                Binding.changeQuickRedirect, true, 3966, new Class[]{LayoutInflater.class}, Binding.class);
        return inflateProxy.isSupported ? (Binding) inflateProxy.result : Binding.inflate(layoutInflater, null, false);
    }
}

/*
 * Base activity that subclasses extend, naming their page through getPageName. Construction
 * records the concrete class's simple name and creates a CompositeDisposable that onDestroy
 * disposes. Class annotations drive lifecycle work: BindEventBus pairs EventBus registration in
 * onCreate with unregistration in onDestroy, and TypeAnnotation triggers a KeyboardController call
 * on destroy. Resources come from ResourceLoader when it has them, the matching inflater service
 * is replaced by a LayoutInflaterFactory wrapper, and each override first offers the call to a
 * Robust PatchProxy redirect.
 */
package com.jaldeto.rewardmore.common.core.base;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.BindEventBus;
import app.core.EventBusUtils;
import app.core.KeyboardController;
import app.core.LayoutInflaterFactory;
import app.core.ResourceLoader;
import app.core.TypeAnnotation;
import app.core.XorUtil;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until the inflater service is first requested, then reused for the activity's lifetime.
     */
    public LayoutInflaterFactory binding;
    public final String className;
    /**
     * Subscriptions added here end in onDestroy; once disposed, a CompositeDisposable disposes
     * anything added afterwards right away.
     */
    public final CompositeDisposable disposables;

    public abstract String getPageName();

    public BaseActivity() {
        // getClass gives the concrete subclass, so a subclass named MainActivity records
        // MainActivity.
        this.className = getClass().getSimpleName();
        this.disposables = new CompositeDisposable();
    }

    // Prefers externally loaded resources when they are available.
    @Override
    public Resources getResources() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3279, new Class[0], Resources.class);
        if (proxy.isSupported) {
            return (Resources) proxy.result;
        }
        // Read on each call, so a later assignment takes effect at once; while it is null, the
        // activity's own resources are used.
        Resources myResources = ResourceLoader.loadedResources;
        if (myResources == null) {
            myResources = super.getResources();
            Intrinsics.checkNotNullExpressionValue(myResources, XorUtil.xorStrings("", ""));
        }
        return myResources;
    }

    // Wraps the system inflater once and hands out the wrapper for the matching service name.
    @Override
    public final Object getSystemService(String name) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 3274, new Class[]{String.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        Intrinsics.checkNotNullParameter(name, XorUtil.xorStrings("", ""));
        // Only the service name produced by XorUtil gets the wrapper; every other name goes
        // straight to the framework.
        if (Intrinsics.areEqual(XorUtil.xorStrings("", ""), name)) {
            if (this.binding == null) {
                // The framework's object is cast to LayoutInflater, so the service under that name
                // has to return one.
                Object systemService = super.getSystemService(name);
                Intrinsics.checkNotNull(systemService, XorUtil.xorStrings("", ""));
                this.binding = LayoutInflaterFactory.Companion.create((LayoutInflater) systemService, this);
            }
            Intrinsics.checkNotNull(this.binding);
            return this.binding;
        }
        return super.getSystemService(name);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Class<Intent> cls = Intent.class;
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 3273, new Class[]{Integer.TYPE, Integer.TYPE, cls}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3272, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Must stay in step with the same check in onDestroy so each registration is undone.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3276, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The guard skips a repeated dispose when the container has already been disposed.
        if (!this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.unregister(this);
        }
        // Calls handleEvent on this activity's KeyboardController instance after teardown.
        if (getClass().isAnnotationPresent(TypeAnnotation.class)) {
            KeyboardController.getInstance(this).handleEvent();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3277, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
    }
}

/*
 * Base Application that owns a ComponentManager and runs one injection pass in onCreate. The
 * manager's factory builds the component through a ModuleBuilder. generatedComponent() returns
 * whatever the manager's create() gives. onCreate then casts that result to AppInjector and calls
 * inject() before the superclass onCreate. Every method first asks PatchProxy, and a result it
 * reports as supported replaces the method body.
 */
package com.jaldeto.rewardmore.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.AppComponent;
import app.core.AppInjector;
import app.core.ComponentFactory;
import app.core.ComponentManager;
import app.core.ComponentOwner;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_IdiomApp extends Application implements ComponentOwner {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The anonymous factory below builds the component object; generatedComponent() reaches it
     * through this manager.
     */
    public final ComponentManager componentManager = new ComponentManager(new ComponentFactory() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override // app.core.ComponentFactory
        public final Object create() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2631, new Class[0], Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            // When no patched builder is supplied, a new ModuleBuilder is created; in either case
            // it only serves as the target of the build proxy call below.
            PatchProxyResult builderProxy = PatchProxy.proxy(new Object[0], null, AppComponents.changeQuickRedirect, true, 2560, new Class[0], AppComponents.ModuleBuilder.class);
            AppComponents.ModuleBuilder builder = builderProxy.isSupported ? (AppComponents.ModuleBuilder) builderProxy.result : new AppComponents.ModuleBuilder();
            // The context module is created but not kept by the builder.
            new ApplicationContextModule(Hilt_IdiomApp.this);
            PatchProxyResult buildProxy = PatchProxy.proxy(new Object[0], builder, AppComponents.ModuleBuilder.changeQuickRedirect, false, 2577, new Class[0], AppComponent.class);
            // Without a patched build result the factory falls back to a NoOpComponent, so
            // inject() on it has no effect.
            return buildProxy.isSupported ? (AppComponent) buildProxy.result : new AppComponents.NoOpComponent(0);
        }
    });
    /**
     * Set before injection so that a second onCreate call on the same instance skips the inject
     * step.
     */
    public boolean injected = false;

    @Override // app.core.ComponentOwner
    public final Object generatedComponent() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2627, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        return this.componentManager.create();
    }

    @Override // android.app.Application
    @CallSuper
    public void onCreate() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2628, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // The injection step has its own proxy check; when that step is patched, the local
        // injection is skipped but super.onCreate still runs.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2629, new Class[0], Void.TYPE).isSupported && !this.injected) {
            this.injected = true;
            // Whatever the factory returns must implement AppInjector, or this cast throws
            // ClassCastException.
            AppInjector injector = (AppInjector) generatedComponent();
            IdiomApp app = (IdiomApp) this;
            injector.inject();
        }
        // Injection finishes before the superclass onCreate runs.
        super.onCreate();
    }
}

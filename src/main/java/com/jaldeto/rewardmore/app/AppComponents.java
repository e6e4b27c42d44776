/*
 * Defines the component types that the application's component factory can hand back: a builder
 * that holds no state, and a component whose injection step does nothing.
 */
package com.jaldeto.rewardmore.app;

import com.meituan.robust.ChangeQuickRedirect;

import app.core.AppComponent;

public final class AppComponents {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final class ModuleBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * Its constructor ignores its int argument, and its inject() body is empty, so returning this
     * component leaves nothing injected.
     */
    public static final class NoOpComponent extends AppComponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        public NoOpComponent(int unused) {
        }

        @Override // app.core.AppComponent
        public final void inject() {
        }
    }
}

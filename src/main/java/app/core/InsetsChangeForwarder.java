/*
 * Adapts the platform controllable-insets callback to the compat layer: each change is passed,
 * with the stored Impl30 and compat listener, to the static Impl30.肌緭 method.
 */
package app.core;

import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

public final class InsetsChangeForwarder implements WindowInsetsController.OnControllableInsetsChangedListener {
    /**
     * Kept so the forwarding call can supply the compat impl and listener, which the platform
     * callback does not carry.
     */
    public final WindowInsetsControllerCompat.Impl30 impl;
    public final WindowInsetsControllerCompat.OnControllableInsetsChangedListener listener;

    public InsetsChangeForwarder(WindowInsetsControllerCompat.Impl30 impl,
            WindowInsetsControllerCompat.OnControllableInsetsChangedListener listener) {
        this.impl = impl;
        this.listener = listener;
    }

    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        WindowInsetsControllerCompat.Impl30.肌緭(this.impl, this.listener, controller, typeMask);
    }
}

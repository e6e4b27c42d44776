/*
 * Implements the registry's factory interface by building a new ExpressRenderStrategy on every
 * call and passing all four arguments straight to its constructor.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ExpressViewFactory implements RenderStrategyRegistry.Factory {
    @NonNull
    @Override
    public final RenderStrategy create(@NonNull ExpressViewModel viewModel, @NonNull AdHelper adUtils, @NonNull RenderListener adListener, @NonNull Context context) {
        RenderStrategy renderStrategy;
        renderStrategy = new ExpressRenderStrategy(viewModel, adUtils, adListener, context);
        return renderStrategy;
    }
}

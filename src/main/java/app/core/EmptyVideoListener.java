/*
 * Gives the five video callbacks shown empty bodies. Completion, errors, pausing, rendering start
 * and resuming are therefore all ignored.
 */
package app.core;

import com.baidu.mobads.sdk.api.INativeVideoListener;

public final class EmptyVideoListener implements INativeVideoListener{
    @Override
    public final void onCompletion() {
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onRenderingStart() {
    }

    @Override
    public final void onResume() {
    }
}

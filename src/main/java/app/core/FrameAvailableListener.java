/*
 * Relays SurfaceTexture frame callbacks by setting the wrapped holder's frameAvailable flag; this
 * class only ever sets it to true and never clears it.
 */
package app.core;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameTexture inner;

    public FrameAvailableListener(FrameTexture vd) {
        this.inner = vd;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.inner.frameAvailable.set(true);
    }
}

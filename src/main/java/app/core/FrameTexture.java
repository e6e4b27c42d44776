/*
 * Atomic flag, initially false, that marks a frame as available.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameTexture {
    public final AtomicBoolean frameAvailable = new AtomicBoolean();
}

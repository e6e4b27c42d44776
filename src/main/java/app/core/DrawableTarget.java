/*
 * Wraps an AnimatedDrawable as a resource that reports its memory size, warms its first frame and
 * tears down its frame loader. Size is the decoder's byte size plus the byte size of a bitmap with
 * the current frame's width, height and config. recycle stops playback, marks the drawable
 * recycled, returns the first-frame bitmap to the pool, clears the three frame targets through the
 * request manager and clears the decoder.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class DrawableTarget extends DrawableResource<AnimatedDrawable> {
    public DrawableTarget(AnimatedDrawable animatedDrawable) {
        super(animatedDrawable);
    }

    @Override
    public final void prepareResources() {
        // use the bitmap to ensure bitmap is prepared
        ((AnimatedDrawable) this.drawable).state.frameLoader.firstFrame.prepareToDraw();
    }

    @Override
    public final int getSize() {
        FrameLoader frameLoader = ((AnimatedDrawable) this.drawable).state.frameLoader;
        int n = frameLoader.decoder.getByteSize();
        int m = HexDigits.getBitmapByteSize(frameLoader.getCurrentFrame().getWidth(), frameLoader.getCurrentFrame().getHeight(), frameLoader.getCurrentFrame().getConfig());
        return m + n;
    }

    @Override
    public final void recycle() {
        AnimatedDrawable animatedDrawable = (AnimatedDrawable) this.drawable;
        animatedDrawable.stop();
        animatedDrawable.isRecycled = true;
        FrameLoader frameLoader = animatedDrawable.state.frameLoader;
        frameLoader.callbacks.clear();
        Bitmap bitmap = frameLoader.firstFrame;
        // The first frame is returned to the pool at most once, because nulling it makes a later
        // recycle skip this branch.
        if (bitmap != null) {
            frameLoader.bitmapPool.release(bitmap);
            frameLoader.firstFrame = null;
        }
        frameLoader.isRunning = false;
        FrameLoader.FrameTarget current = frameLoader.current;
        ImageRequestManager requestManager = frameLoader.requestManager;
        // Each of the current, next and pending targets is cleared and then nulled, and any target
        // that is already null is skipped.
        if (current != null) {
            requestManager.clear(current);
            frameLoader.current = null;
        }
        FrameLoader.FrameTarget next = frameLoader.next;
        if (next != null) {
            requestManager.clear(next);
            frameLoader.next = null;
        }
        FrameLoader.FrameTarget pendingTarget = frameLoader.pendingTarget;
        if (pendingTarget != null) {
            requestManager.clear(pendingTarget);
            frameLoader.pendingTarget = null;
        }
        frameLoader.decoder.clear();
        frameLoader.isCleared = true;
    }

    @Override
    @NonNull
    public final Class<AnimatedDrawable> getResourceClass() {
        return AnimatedDrawable.class;
    }
}

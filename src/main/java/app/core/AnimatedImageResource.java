/*
 * Wraps an animated drawable as a resource whose size, drawing preparation and release all go
 * through the drawable's shared frame state. The size is the byte size of the stored frames plus a
 * separate extra-bytes figure. Preparing works only on the first frame bitmap. Recycling stops
 * playback and returns the first frame to the bitmap pool. It then clears each frame target
 * through the request manager and marks the state cleared.
 */
package app.core;

import android.graphics.Bitmap;

public final class AnimatedImageResource extends DrawableResource<AnimatedDrawable> {
  public AnimatedImageResource(AnimatedDrawable drawable) {
    super(drawable);
  }

  @Override
  public Class<AnimatedDrawable> getResourceClass() {
    return AnimatedDrawable.class;
  }

  @Override
  public int getSize() {
    FrameState frameState = drawable.state.frameState;
    return frameState.frames.sizeInBytes() + frameState.extraBytes;
  }

  @Override
  public void prepare() {
    // Bitmap.prepareToDraw lets the first frame be made ready before its first draw, so this needs
    // firstFrame still set, which recycle below undoes.
    drawable.state.frameState.firstFrame.prepareToDraw();
  }

  @Override
  public void recycle() {
    drawable.stop();
    drawable.recycled = true;
    // release everything held by the frame state
    FrameState frameState = drawable.state.frameState;
    frameState.callbacks.clear();
    Bitmap bitmap = frameState.firstFrame;
    if (bitmap != null) {
      // The bitmap goes back to the pool for reuse, so the field is nulled to stop this resource
      // from drawing a bitmap it no longer owns.
      frameState.bitmapPool.put(bitmap);
      frameState.firstFrame = null;
    }
    frameState.running = false;
    FrameState.FrameTarget current = frameState.currentFrame;
    ImageRequestManager requestManager = frameState.requestManager;
    if (current != null) {
      // The current, next and pending targets are each cleared and nulled on their own, and any
      // that is already null is skipped.
      requestManager.clear(current);
      frameState.currentFrame = null;
    }
    FrameState.FrameTarget next = frameState.nextFrame;
    if (next != null) {
      requestManager.clear(next);
      frameState.nextFrame = null;
    }
    FrameState.FrameTarget pending = frameState.pendingFrame;
    if (pending != null) {
      requestManager.clear(pending);
      frameState.pendingFrame = null;
    }
    frameState.frames.clear();
    frameState.cleared = true;
  }
}

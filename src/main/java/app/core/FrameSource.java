package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * Abstraction for a source of frames with access to the raw buffer data.
 */
public interface FrameSource {

  /**
   * Width of the frame.
   */
  int getWidth();


  /**
   * Height of the frame.
   */
  int getHeight();

  /**
   * Row stride of the image buffer.
   */
  int getRowStride();


  /**
   * Image format of the frame.
   */
  int getFormat();

  /**
   * Returns the frame's pixel buffer.
   */
  @NonNull
  ByteBuffer getBuffer();

  /**
   * Returns the frame as a {@link Bitmap}, or null if none is available.
   */
  @Nullable
  Bitmap getBitmap();

  /**
   * Clears internal buffers.
   */
  void clear();

  /**
   * Releases the resources associated with this frame source.
   */
  void release();

  interface Listener {
  }
}

package app.core;

import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/**
 * Holds input for a decoder.
 */
public class DecoderInputBuffer extends BaseBuffer {
  static {
    ModuleRegistry.register("goog.exo.decoder");
  }
  public final CryptoInfoHolder cryptoInfo;
  /**
   * Specifies how the buffer's {@link #data} field is allocated.
   */
  public final int bufferMode;
  public final int padding;
  @Nullable
  public ByteBuffer data;
  @Nullable
  public ByteBuffer supplementalData;
  public long timeUs;
  public boolean hasSupplementalData;

  /**
   * Creates a new instance for buffers to be used in {@link #bufferMode}.
   *
   * @param mode Determines how the instance's {@link #data} field will be allocated by
   *     {@link #ensureSpaceFor}: 1 for heap buffers, 2 for direct buffers.
   */
  public DecoderInputBuffer(int mode) {
    cryptoInfo = new CryptoInfoHolder();
    bufferMode = mode;
    padding = 0;
  }

  /**
   * Ensures {@link #data} is large enough to accommodate a write of a given length.
   * <p>
   * Data up to the {@link #data}'s current position is copied to the new buffer.
   *
   * @param length The length of the write that must be accommodated, in bytes.
   * @throws BufferTooSmallException If {@link #bufferMode} allows neither heap nor direct allocation.
   */
  @EnsuresNonNull("data")
  public final void ensureSpaceFor(int length) {
    length += padding;
    ByteBuffer currentData = data;
    if (currentData == null) {
      data = createBuffer(length);
      return;
    }
    // Check whether the current buffer is sufficient.
    int capacity = currentData.capacity();
    int position = currentData.position();
    int requiredCapacity = position + length;
    if (capacity >= requiredCapacity) {
      data = currentData;
      return;
    }
    // Create a larger buffer, and copy across existing data.
    ByteBuffer newData = createBuffer(requiredCapacity);
    newData.order(currentData.order());
    if (position > 0) {
      ((Buffer) currentData).flip();
      newData.put(currentData);
    }
    data = newData;
  }

  /**
   * Resets the buffer back to its initial state. After calling this method, {@link #data} and
   * {@link #supplementalData} (if set) are cleared and {@link #hasSupplementalData} is false.
   */
  public void resetBuffers() {
    size = 0;
    if (data != null) {
      ((Buffer) data).clear();
    }
    if (supplementalData != null) {
      ((Buffer) supplementalData).clear();
    }
    hasSupplementalData = false;
  }

  /**
   * Flips the buffers.
   */
  public final void flipBuffers() {
    if (data != null) {
      ((Buffer) data).flip();
    }
    if (supplementalData != null) {
      ((Buffer) supplementalData).flip();
    }
  }

  public final ByteBuffer createBuffer(int capacity) {
    // Mode 1 allocates on the heap, mode 2 allocates a direct buffer.
    if (bufferMode == 1) {
      return ByteBuffer.allocate(capacity);
    }

    if (bufferMode == 2) {
      return ByteBuffer.allocateDirect(capacity);
    }

    int currentCapacity = data == null ? 0 : data.capacity();
    throw new BufferTooSmallException(currentCapacity, capacity);
  }

  /**
   * Thrown when an attempt is made to write to a {@link DecoderInputBuffer} whose
   * buffer is too small and whose {@link #bufferMode} does not permit the buffer to
   * be resized.
   */
  public static final class BufferTooSmallException extends IllegalStateException {

    public BufferTooSmallException(int currentCapacity, int requiredCapacity) {
      super( "Buffer too small ("
              + currentCapacity
              + " < "
              + requiredCapacity
              + ")");
    }
  }
}

package app.core;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.GuardedBy;
import androidx.annotation.RequiresApi;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps a {@link MediaCodec} whose queued work is handled on a separate {@link HandlerThread}.
 */
@RequiresApi(23)
public final class AsyncCodecWrapper {

  // Message params pool, the usage is possible across multiple AsyncCodecWrapper instances
  @GuardedBy("MESSAGE_PARAMS_INSTANCE_POOL")
  public static final ArrayDeque<BufferParams> messagePool = new ArrayDeque<>();

  public final AtomicReference<RuntimeException> pendingError;
  public final HandlerThread handlerThread;
  public final FlushSignal flushLock;
  public final MediaCodec codec;
  public CodecMessageHandler handler;

  public static final Object POOL_LOCK = new Object();
  public boolean isStarted;

  public AsyncCodecWrapper(MediaCodec codec, HandlerThread handlerThread) {
    this.codec = codec;
    this.handlerThread = handlerThread;
    this.flushLock = new FlushSignal();
    this.pendingError = new AtomicReference<>();
  }

  /**
   * Parameters of a queued input buffer.
   */
  public static final class BufferParams {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int index;
    public int offset;
    public int size;
    public long presentationTimeUs;
    public int flags;
  }

  public final void flush() {
    if (!isStarted) {
      return;
    }
    try {
      // First, clear existing messages on handler thread.
      Handler messageHandler = handler;
      messageHandler.removeCallbacksAndMessages(null);
      // Second, invoke the flush operation on handler thread.
      synchronized (flushLock) {
        flushLock.done = false;
      }
      handler.obtainMessage(2).sendToTarget();
      // Third, block current thread until the flush is finished.
      synchronized (flushLock) {
        while (!flushLock.done) {
          flushLock.wait();
        }
      }
      // Finally, if there is a pending error, throw it in the current thread.
      RuntimeException flushError = pendingError.getAndSet(null);
      if (flushError != null) {
        throw flushError;
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
  }
}

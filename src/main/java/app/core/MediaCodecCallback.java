/*
 * Collects MediaCodec's asynchronous callbacks into lock-guarded queues: input buffer indices,
 * output buffer indices with their BufferInfo, output formats and the latest codec error. Each
 * output format change is recorded as a format-changed marker in the output index queue, and its
 * format is added to formats in the same order, so a reader can pair the two queues. reset()
 * empties the queues and keeps the latest format for replay ahead of the next output buffer.
 */
package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayDeque;

@RequiresApi(23)
public final class MediaCodecCallback extends MediaCodec.Callback {

    public final HandlerThread handlerThread;
    /**
     * The monitor that each callback here, and any caller of reset(), must hold while touching the
     * GuardedBy fields.
     */
    public final Object lock;

    @GuardedBy("lock")
    public final IntRingBuffer inputBuffers;

    @GuardedBy("lock")
    public final IntRingBuffer outputBuffers;

    @GuardedBy("lock")
    public final ArrayDeque<MediaCodec.BufferInfo> bufferInfos;

    @GuardedBy("lock")
    public final ArrayDeque<MediaFormat> formats;

    /**
     * Last format kept across {@link #reset()}; it is queued again ahead of the next output buffer.
     */
    @GuardedBy("lock")
    @Nullable
    public MediaFormat currentFormat;

    @GuardedBy("lock")
    public long pendingTimestamp;

    @GuardedBy("lock")
    @Nullable
    public MediaFormat pendingFormat;

    @GuardedBy("lock")
    @Nullable
    public IllegalStateException illegalStateException;

    @GuardedBy("lock") @Nullable public MediaCodec.CodecException codecException;

    @GuardedBy("lock")
    public boolean stopped;

    public Handler handler;

    public MediaCodecCallback(HandlerThread handlerThread) {
        lock = new Object();
        this.handlerThread = handlerThread;
        inputBuffers = new IntRingBuffer();
        outputBuffers = new IntRingBuffer();
        bufferInfos = new ArrayDeque<>();
        formats = new ArrayDeque<>();
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
        synchronized (lock) {
            // Only the latest error is kept; a later error replaces an earlier one.
            codecException = e;
        }
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        synchronized (lock) {
            inputBuffers.addLast(index);
        }
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        synchronized (lock) {
            MediaFormat format = currentFormat;
            // Example: after a reset while formats held F1 and F2, the next output buffer 7 adds a
            // format-changed marker and then 7 to outputBuffers, and adds F2 to formats.
            if (format != null) {
                // Queue the format kept by reset() ahead of this buffer
                outputBuffers.addLast(MediaCodec.INFO_OUTPUT_FORMAT_CHANGED);
                formats.add(format);
                currentFormat = null;
            }

            outputBuffers.addLast(index);
            bufferInfos.add(info);
        }
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        synchronized (lock) {
            outputBuffers.addLast(MediaCodec.INFO_OUTPUT_FORMAT_CHANGED);
            formats.add(format);
            // A fresh format supersedes the one kept by reset, so that kept format must not be
            // replayed later.
            currentFormat = null;
        }
    }

    @GuardedBy("lock")
    public final void reset() {
        if (!formats.isEmpty()) {
            // Keep the last format so it is delivered again after the reset
            currentFormat = formats.getLast();
        }
        // Setting head to 0, tail to -1 and size to 0 empties each ring buffer through its indices
        // alone.
        inputBuffers.head = 0;
        inputBuffers.tail = -1;
        inputBuffers.size = 0;
        outputBuffers.head = 0;
        outputBuffers.tail = -1;
        outputBuffers.size = 0;
        bufferInfos.clear();
        formats.clear();
        codecException = null;
    }
}

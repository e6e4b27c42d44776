/*
 * Declares the operations that a media codec wrapper offers to a caller working through buffer
 * indices. The caller starts the codec, fills and queues input buffers, either plain or with
 * encryption data in a CryptoInfoHolder. It then dequeues and releases output buffers, and can
 * flush or release the codec. Factory builds one instance from a Configuration2 and may throw
 * IOException. Some methods carry the lowest API level that may call them.
 */
package app.core;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface CodecAdapter {
    void flush();

    MediaFormat getOutputFormat();

    @Nullable
    ByteBuffer getOutputBuffer(int index);

    @Nullable
    ByteBuffer getInputBuffer(int index);

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs);

    void queueSecureInputBuffer(int index, CryptoInfoHolder cryptoInfo, long presentationTimeUs);

    void releaseOutputBuffer(int index);

    @RequiresApi(21)
    void releaseOutputBuffer(int index, long renderTimeStampNs);

    int dequeueInputIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo info);

    @RequiresApi(23)
    void setOutputSurface(Surface surface);

    @RequiresApi(19)
    void setParameters(Bundle params);

    @RequiresApi(23)
    void setOnFrameRenderedListener(CodecCallback listener, Handler handler);

    void setOutputEnabled(int index, boolean renderToTexture);

    void start();

    void release();

    /**
     * Empty marker type; FrameRenderListener casts it to MediaRenderer.FrameRenderedCallback when
     * a frame is rendered.
     */
    interface CodecCallback {
    }

    interface Factory {
        CodecAdapter create(Configuration2 config) throws IOException;
    }

    /**
     * Bundles everything needed to create a codec; the surface and the crypto object may be null.
     */
    final class Configuration2 {
        public final MediaCodecInfo codecInfo;
        @Nullable
        public final MediaCrypto crypto;
        /**
         * Typed as an ExoPlayer Format.
         */
        public final com.google.android.exoplayer2.Format eventListener;
        @Nullable
        public final Surface surface;

        public final MediaFormat format;

        public Configuration2(MediaCodecInfo codecInfo, MediaFormat mediaFormat, com.google.android.exoplayer2.Format eventListener,
                              @Nullable Surface surface, @Nullable MediaCrypto mediaCrypto) {
            this.codecInfo = codecInfo;
            this.format = mediaFormat;
            this.eventListener = eventListener;
            this.surface = surface;
            this.crypto = mediaCrypto;
        }
    }
}

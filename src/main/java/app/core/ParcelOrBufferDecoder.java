/*
 * Adapts two input kinds to a single ImageDecoder. The type chosen at construction picks between
 * them. Each source is wrapped in a StreamSource that shares the decoder's bitmap and array pools,
 * then decoded at the requested size with DEFAULT_STRATEGY. isHandled accepts every source of the
 * configured kind regardless of options.
 */
package app.core;

import android.os.ParcelFileDescriptor;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Decodes images from {@link ParcelFileDescriptor ParcelFileDescriptors} (type 0) or {@link ByteBuffer ByteBuffers}.
 */
@RequiresApi(21)
public final class ParcelOrBufferDecoder implements ResourceDecoder {
    public final ImageDecoder decoder;
    /**
     * Only 0 selects the file-descriptor path, and every other value selects the ByteBuffer path.
     */
    public final int type;

    public ParcelOrBufferDecoder(ImageDecoder imageDecoder, int i) {
        this.type = i;
        this.decoder = imageDecoder;
    }

    @Override
    public final Resource decode(
            Object source, int width, int height, RequestOptions options)
            throws IOException {
        switch (this.type) {
            case 0:
                // If source does not match the configured type, this cast throws
                // ClassCastException.
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
                ImageDecoder imageDecoder = this.decoder;
                return imageDecoder.decode(
                        new StreamSource.FileDescriptorSource(parcelFileDescriptor, imageDecoder.bitmapPool, imageDecoder.arrayPool),
                        width,
                        height,
                        options,
                        ImageDecoder.DEFAULT_STRATEGY);
            default:
                ByteBuffer byteBuffer = (ByteBuffer) source;
                AtomicReference reference = ByteBufferUtil.BUFFER_REF;
                ImageDecoder imageDecoder2 = this.decoder;
                // The buffer is wrapped as a stream, so decoding reads the bytes through the same
                // stream interface as the descriptor path.
                return imageDecoder2.decode(
                        new StreamSource.ByteBufferSource(imageDecoder2.bitmapPool, new ByteBufferUtil.ByteBufferStream(byteBuffer), imageDecoder2.arrayPool),
                        width,
                        height,
                        options,
                        ImageDecoder.DEFAULT_STRATEGY);
        }
    }

    @Override
    public final boolean isHandled(
            Object source,
            RequestOptions options) {
        switch (this.type) {
            case 0:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
                this.decoder.getClass();
                // The answer is always true. A source of the wrong kind fails on the cast above
                // instead of returning false.
                return true;
            default:
                ByteBuffer byteBuffer = (ByteBuffer) source;
                this.decoder.getClass();
                return true;
        }
    }
}

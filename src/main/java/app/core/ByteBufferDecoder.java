/*
 * Lets the ImageDownscaler decode a ByteBuffer source. The buffer is wrapped in a BufferUtil
 * stream and decoded at the requested width and height with empty callbacks.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferDecoder implements SourceDecoder {
    public ByteBufferDecoder(ImageDownscaler decoder) {
        this.decoder = decoder;
    }

    public final ImageDownscaler decoder;

    @Override
    public final boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        // The cast is the only check, so any ByteBuffer is accepted and any other source type
        // throws ClassCastException.
        ByteBuffer byteBuffer = (ByteBuffer) source;
        return true;
    }

    @Override
    public final ResourceHandle decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        final ImageDownscaler masterDecoder = decoder;
        int bufferSize = BufferUtil.bufferSize;

        final BufferUtil.BufferStream stream = new BufferUtil.BufferStream(byteBuffer);

        // The width, height and options pass through unchanged.
        return masterDecoder.decodeStream(stream, width, height, options, ImageDownscaler.EMPTY_CALLBACKS);
    }
}

/*
 * Decoder that accepts every FrameSource and wraps its bitmap as a resource tied to the stored
 * BitmapPool.
 */
package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;

import java.io.IOException;

public final class ImageDecoderAdapter implements ImageDecoder<FrameSource> {

    public final BitmapPool registry;

    public ImageDecoderAdapter(BitmapPool registry) {
        this.registry = registry;
    }

    @Override
    public boolean handles(@NonNull FrameSource frameSource, @NonNull Options options) throws IOException {
        // Always true, so this decoder claims every source it is offered.
        return true;
    }

    @Override
    public Resource decode(@NonNull FrameSource frameSource, int width, int height, @NonNull Options options)
            throws IOException {
        // width, height and options are not used here; the bitmap goes through at its own size.
        return  BitmapResources.obtain(frameSource.getBitmap(), registry);
    }
}

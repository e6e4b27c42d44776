/*
 * Registers WebP decoding with the image loader's registry. One downsampler, built from the
 * registry's header parsers, the display metrics and the loader's pools, backs the static bitmap
 * decoders for byte buffers and streams. Those decoders are also wrapped to produce
 * BitmapDrawable. A separate decoder turns animated WebP into bitmaps. A byte buffer decoder
 * produces WebpDrawable, and a stream decoder is layered on top of it. Last, an encoder for
 * WebpDrawable is prepended so those results can be written out.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.integration.webp.decoder.AnimatedWebpBitmapDecoder;
import com.bumptech.glide.integration.webp.decoder.ByteBufferAnimatedBitmapDecoder;
import com.bumptech.glide.integration.webp.decoder.ByteBufferBitmapWebpDecoder;
import com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder;
import com.bumptech.glide.integration.webp.decoder.StreamAnimatedBitmapDecoder;
import com.bumptech.glide.integration.webp.decoder.StreamBitmapWebpDecoder;
import com.bumptech.glide.integration.webp.decoder.StreamWebpDecoder;
import com.bumptech.glide.integration.webp.decoder.WebpDownsampler;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WebpGlideModule extends SdkModuleBase {
    @Override
    public final void initialize(Context context, ImageLoader imageLoader, final SdkCallback callback) {
        Resources resources = context.getResources();
        WebpDownsampler downsampler = new WebpDownsampler(callback.registry.getImageHeaderParsers(), resources.getDisplayMetrics(), imageLoader.bitmapPool, imageLoader.arrayPool);
        // Shared by the byte buffer and stream animated decoders registered below, so both inputs
        // go through one animated decoding path.
        AnimatedWebpBitmapDecoder resourceBitmapDecoder = new AnimatedWebpBitmapDecoder(imageLoader.arrayPool, imageLoader.bitmapPool);
        ByteBufferBitmapWebpDecoder byteBufferBitmapDecoder = new ByteBufferBitmapWebpDecoder(downsampler);
        StreamBitmapWebpDecoder streamBitmapDecoder = new StreamBitmapWebpDecoder(downsampler, imageLoader.arrayPool);
        ByteBufferWebpDecoder byteBufferWebpDecoder = new ByteBufferWebpDecoder(context, imageLoader.arrayPool, imageLoader.bitmapPool);
        callback.register(byteBufferBitmapDecoder, ByteBuffer.class, Bitmap.class, "Bitmap");
        callback.register(streamBitmapDecoder, InputStream.class, Bitmap.class, "Bitmap");
        // The drawable decoders reuse the same bitmap decoders, so drawables follow the same
        // downsampling as plain bitmaps.
        callback.register(new BitmapDrawableDecoder<>(resources, byteBufferBitmapDecoder), ByteBuffer.class, BitmapDrawable.class, "BitmapDrawable");
        callback.register(new BitmapDrawableDecoder<>(resources, streamBitmapDecoder), InputStream.class, BitmapDrawable.class, "BitmapDrawable");
        callback.register(new ByteBufferAnimatedBitmapDecoder(resourceBitmapDecoder), ByteBuffer.class, Bitmap.class, "Bitmap");
        callback.register(new StreamAnimatedBitmapDecoder(resourceBitmapDecoder), InputStream.class, Bitmap.class, "Bitmap");
        callback.register(byteBufferWebpDecoder, ByteBuffer.class, WebpDrawable.class, "legacy_prepend_all");
        // The stream decoder wraps the byte buffer decoder and uses the array pool, so stream
        // input ends in the same WebpDrawable decoding.
        callback.register(new StreamWebpDecoder(byteBufferWebpDecoder, imageLoader.arrayPool), InputStream.class, WebpDrawable.class, "legacy_prepend_all");
        WebpDrawableEncoder consolePrinter = new WebpDrawableEncoder();
        // Prepending puts this encoder ahead of any other encoders already registered for
        // WebpDrawable.
        callback.registry.prepend(WebpDrawable.class, consolePrinter);
    }
}

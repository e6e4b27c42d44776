package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WebpGlideModule extends SdkModuleBase {
    @Override
    public final void initialize(Context context, ImageLoader imageLoader, final SdkCallback callback) {
        Resources resources = context.getResources();
        Downsampler downsampler = new Downsampler(callback.getRegistry(), resources.getDisplayMetrics(), imageLoader.bitmapPool, imageLoader.arrayPool);
        ResourceBitmapDecoder resourceBitmapDecoder = new ResourceBitmapDecoder(imageLoader.arrayPool, imageLoader.bitmapPool);
        ByteBufferBitmapDecoder byteBufferBitmapDecoder = new ByteBufferBitmapDecoder(downsampler);
        StreamBitmapDecoder streamBitmapDecoder = new StreamBitmapDecoder(downsampler, imageLoader.arrayPool);
        ByteBufferWebpDecoder byteBufferWebpDecoder = new ByteBufferWebpDecoder(context, imageLoader.arrayPool, imageLoader.bitmapPool);
        callback.register(byteBufferBitmapDecoder, ByteBuffer.class, Bitmap.class, "Bitmap");
        callback.register(streamBitmapDecoder, InputStream.class, Bitmap.class, "Bitmap");
        callback.register(new BitmapDrawableResourceDecoder(resources, byteBufferBitmapDecoder), ByteBuffer.class, BitmapDrawable.class, "BitmapDrawable");
        callback.register(new BitmapDrawableResourceDecoder(resources, streamBitmapDecoder), InputStream.class, BitmapDrawable.class, "BitmapDrawable");
        callback.register(new ByteBufferResourceDecoder(resourceBitmapDecoder), ByteBuffer.class, Bitmap.class, "Bitmap");
        callback.register(new AnimatedWebpDecoder(resourceBitmapDecoder), InputStream.class, Bitmap.class, "Bitmap");
        callback.register(byteBufferWebpDecoder, ByteBuffer.class, WebpDrawable.class, "legacy_prepend_all");
        callback.register(new AnimatedStreamDecoder(byteBufferWebpDecoder, imageLoader.arrayPool), InputStream.class, WebpDrawable.class, "legacy_prepend_all");
        ConsolePrinter consolePrinter = new ConsolePrinter();
        DecoderRegistry decoderRegistry = callback.registry;
        synchronized (decoderRegistry) {
            decoderRegistry.entries.add(0, new DecoderRegistry.DecoderEntry(WebpDrawable.class, consolePrinter));
        }
    }
}

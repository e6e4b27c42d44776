/*
 * Decoder that claims only animated WebP streams, unless animation is turned off in the request
 * options. Decoding reads the whole stream into memory and passes the bytes to the wrapped WebP
 * decoder. handles looks only at the header, and decode then consumes the stream.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.integration.webp.WebpHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AnimatedWebpDecoder implements ResourceDecoder {
  public final WebpDecoder webpDecoder;

  public AnimatedWebpDecoder(WebpDecoder webpDecoder) {
    this.webpDecoder = webpDecoder;
  }

  @Override
  public final boolean handles(@NonNull Object source, @NonNull RequestOptions options)
      throws IOException {
    InputStream stream = (InputStream) source;
    // The option check comes first, so when animation is disabled the stream header is never read.
    return !options.get(WebpDecoder.DISABLE_ANIMATION).booleanValue()
        && WebpHeaderParser.getType(stream, webpDecoder.arrayPool)
            == WebpHeaderParser.WebpImageType.WEBP_EXTENDED_ANIMATED;
  }

  @Nullable
  @Override
  public final Resource decode(
      @NonNull Object source, int width, int height, @NonNull RequestOptions options)
      throws IOException {
    InputStream stream = (InputStream) source;
    byte[] data = StreamUtils.toByteArray(stream);
    // A null byte array yields a null result instead of a wrapped buffer.
    return data == null ? null : webpDecoder.decode(ByteBuffer.wrap(data), width, height);
  }
}

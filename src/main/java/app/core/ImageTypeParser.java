/*
 * Asks a list of header parsers, in order, for an image's type or orientation and returns the
 * first answer that is not UNKNOWN or -1. All parsers read the same stream, which is marked once
 * and reset after each parser, so each one starts at the same byte. A null stream skips the
 * parsers and gives UNKNOWN or -1.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageTypeParser {
  @NonNull
  public static ImageHeaderParser.ImageType getImageType(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable InputStream is,
      @NonNull ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    InputStream toUse = is;
    // A stream without mark support is wrapped in a buffered stream backed by the array pool, so
    // that reset can rewind it.
    if (!toUse.markSupported()) {
      toUse = new RecyclableBufferedInputStream(toUse, byteArrayPool);
    }

    final int MARK_LIMIT = 5 * 1024 * 1024; // 5MB
    // If a parser reads more than this limit past the mark, the later reset may fail.
    toUse.mark(MARK_LIMIT);

    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type;
      try {
        type = parser.getType(toUse);
      } finally {
        // Reset sits in finally so the stream is rewound even when a parser throws.
        toUse.reset();
      }
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public static int getOrientation(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable InputStream is,
      @NonNull ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return -1;
    }

    InputStream toUse = is;
    if (!toUse.markSupported()) {
      toUse = new RecyclableBufferedInputStream(toUse, byteArrayPool);
    }

    final int MARK_LIMIT = 5 * 1024 * 1024; // 5MB
    toUse.mark(MARK_LIMIT);

    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int result;
      try {
        result = parser.getOrientation(toUse, byteArrayPool);
      } finally {
        toUse.reset();
      }
      if (result != -1) {
        return result;
      }
    }

    return -1;
  }
}

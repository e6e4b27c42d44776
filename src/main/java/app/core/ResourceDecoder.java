package app.core;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Decodes data into resources.
 *
 * @param <T> The type of the data the resource will be decoded from.
 * @param <Z> The type of the decoded resource.
 */
public interface ResourceDecoder<T, Z> {

  /**
   * Returns whether this decoder can decode a resource from the given data and options.
   *
   * @param source A data object.
   * @param options Options.
   */
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  /**
   * Returns a resource containing the decoded resource for the given data with the given parameters
   * or null if the data could not be decoded to a resource of the given type.
   *
   * @param source A data object that can be used to obtain an non-null resource to decode.
   * @param width The width of the area the resource will be displayed in in pixels.
   * @param height The height of the area the resource will be displayed in in pixels.
   * @param options Options.
   */
  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
      throws IOException;
}

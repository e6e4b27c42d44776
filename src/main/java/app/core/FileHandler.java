/*
 * Contract for writing a T to a file under the given options, reporting a boolean result.
 */
package app.core;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileHandler<T> {
    boolean write(@NonNull T data, @NonNull File file, @NonNull Options options);
}

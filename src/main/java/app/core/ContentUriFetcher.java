/*
 * Base for loaders that read a T from a content Uri. Subclasses open the data with loadData,
 * report its type with getDataClass and release it with closeData. The resolver and Uri are kept
 * as final fields.
 */
package app.core;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class ContentUriFetcher<T> {
    public final ContentResolver contentResolver;
    public final Uri uri;

    public ContentUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    public abstract void closeData(T data) throws IOException;

    @NonNull
    public abstract Class<T> getDataClass();

    public abstract T loadData(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;
}

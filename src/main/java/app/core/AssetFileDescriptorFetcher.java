/*
 * Opens a content URI as a read-only AssetFileDescriptor for the ContentUriFetcher base, gives
 * that type as its data class and closes the descriptor when released. loadData turns a null
 * result from the resolver into a FileNotFoundException, so callers get either a usable descriptor
 * or an exception.
 */
package app.core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorFetcher extends ContentUriFetcher<AssetFileDescriptor> {
   public AssetFileDescriptorFetcher(ContentResolver resolver, Uri uri) {
      super(resolver, uri);
   }

   @Override
   public final void closeData(AssetFileDescriptor descriptor) throws IOException {
      descriptor.close();
   }

   @NonNull
   @Override
   public final Class<AssetFileDescriptor> getDataClass() {
      return AssetFileDescriptor.class;
   }

   @Override
   public final AssetFileDescriptor loadData(ContentResolver resolver, Uri uri) throws FileNotFoundException {
      // Mode "r" asks the resolver for read-only access.
      AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r");
      if (descriptor != null) {
         return descriptor;
      } else {
         throw new FileNotFoundException(ShapeUtils.concatUri("FileDescriptor is null for: ", uri));
      }
   }
}

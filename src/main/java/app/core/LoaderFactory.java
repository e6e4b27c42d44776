/*
 * A Glide ModelLoaderFactory whose teardown does nothing by default.
 */
package app.core;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public interface LoaderFactory<T, Y> extends ModelLoaderFactory<T, Y> {
    @Override
    default void teardown() {
    }
}

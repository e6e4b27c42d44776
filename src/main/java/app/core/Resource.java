/*
 * Contract for a held value that exposes its class and size and can be recycled.
 */
package app.core;

import androidx.annotation.NonNull;

public interface Resource<Z> {
    @NonNull
    Z get();

    int getSize();

    void recycle();

    @NonNull
    Class<Z> getResourceClass();
}

/*
 * Pool resetter that empties a pooled List before reuse; a non-List object fails the cast.
 */
package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.List;

public final class ListClearer implements FactoryPools.Resetter<Object> {
    @Override
    public final void reset(@NonNull Object obj) {
        List list = (List) obj;
        list.clear();
    }
}

/*
 * Keeps bitmaps in a bounded least-recently-used cache keyed by integers, and passes each bitmap
 * that leaves the cache to the owner's data-source factory to be recycled.
 */
package app.core;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * @noinspection ALL
 */
public final class BitmapLruCache extends LruCache<Integer, Bitmap> {
    public final BitmapCacheOwner owner;

    /**
     * sizeOf is not overridden, so each entry counts as 1 and maxSize is simply the most bitmaps
     * held at once.
     */
    public BitmapLruCache(BitmapCacheOwner owner, int maxSize) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    public void entryRemoved(boolean evicted, Integer key, Bitmap oldValue, Bitmap newValue) {
        // LruCache calls this on eviction, on explicit remove and when put replaces a value. The
        // cast requires owner.wrapper to be a RecyclerHolder.
        if (oldValue != null) {
            ((RecyclerHolder) owner.wrapper).dataSourceFactory.recycle(oldValue);
        }
    }
}

package app.core;

import com.bumptech.glide.util.LruCache;

/** The model keys' cache, 250 entries by default. */
public final class PoolHolder extends LruCache<KeyPool.PooledKey<?>, Object> {
    public PoolHolder() {
        super(250);
    }
}

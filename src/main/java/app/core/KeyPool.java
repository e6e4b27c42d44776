/*
 * Defines a recyclable composite key made of an object plus width and height, drawn from a shared
 * ArrayDeque; the outer class only holds a PoolHolder. obtain reuses a queued instance when one
 * exists and resets every field, so equals and hashCode depend only on the values just set.
 */
package app.core;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayDeque;

public final class KeyPool<A, B> {
    public final PoolHolder pool = new PoolHolder();

    @VisibleForTesting
    public static final class PooledKey<A> {
        public static final ArrayDeque POOL;
        public int height;
        public A key;
        public int width;

        static {
            // Reading the table triggers initialization of HexUtils.
            char[] chars = HexUtils.HEX_DIGITS;
            POOL = new ArrayDeque<PooledKey<?>>(0);
        }

        public static PooledKey obtain(Object obj) {
            PooledKey pooledKey;
            // ArrayDeque is not thread-safe, so polling is synchronized on the deque itself.
            synchronized (POOL) {
                pooledKey = (PooledKey) POOL.poll();
            }
            // poll returns null on an empty pool, so a fresh key is built.
            if (pooledKey == null) {
                pooledKey = new PooledKey();
            }
            pooledKey.key = obj;
            pooledKey.height = 0;
            pooledKey.width = 0;
            return pooledKey;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof PooledKey)) {
                return false;
            }
            PooledKey pooledKey = (PooledKey) obj;
            return this.height == pooledKey.height && this.width == pooledKey.width && this.key.equals(pooledKey.key);
        }

        @Override
        public final int hashCode() {
            // For example, width 2, height 3 and a key hash of 5 give (2*31+3)*31+5 = 2020.
            return (((this.width * 31) + this.height) * 31) + this.key.hashCode();
        }
    }
}

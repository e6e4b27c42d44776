/*
 * Computes a hex string of a SHA-256 digest per CacheKey and memoizes it. hashOf first looks the
 * key up in an LRU cache built with 1000L. On a miss it borrows a pooled DigestHolder, feeds the
 * key into its MessageDigest, hex-encodes the digest through a shared buffer and hands the holder
 * back to the pool. The string is then put into the cache on both hits and misses.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.security.MessageDigest;

public final class DigestCache {
    public final LruCache2<CacheKey, String> cache = new LruCache2<>(1000L);
    /**
     * The androidx SynchronizedPool keeps at most 10 idle holders. DigestFactory creates new ones
     * when the pool is empty.
     */
    public final FactoryPools.PooledFactory digestPool = new FactoryPools.PooledFactory<>(new Pools.SynchronizedPool<>(10), new DigestFactory(), FactoryPools.NO_RESET);

    public final String hashOf(CacheKey key) {
        String string;
        synchronized (cache) {
            final LruCache2<CacheKey, String> lruCache = cache;
            Object cached;
            // Locks the same object the outer block already holds. Java monitors are reentrant, so
            // this does not deadlock.
            synchronized (lruCache) {
                cached = lruCache.map.get(key);
            }
            string = (String) cached;
        }
        if (string == null) {
            final DigestHolder digestHolder = (DigestHolder) this.digestPool.acquire();
            CardFactory.requireNotNull(digestHolder);
            try {
                final MessageDigest messageDigest = digestHolder.messageDigest;
                key.updateDigest(messageDigest);
                final byte[] bytes = messageDigest.digest();
                // HexDigits.BUFFER is shared by every caller, so writes and the String copy happen
                // under its lock. new String copies the whole buffer, so its length must equal
                // twice the digest length (64 chars for 32 SHA-256 bytes), or stale characters end
                // up in the result.
                final char[] hexChars = HexDigits.BUFFER;
                // Hex-encode the digest into the shared buffer
                synchronized (hexChars) {
                    for (int i = 0; i < bytes.length; i++) {
                        final int value = bytes[i] & 0xff;
                        final int index = i * 2;
                        final char[] digits = HexDigits.DIGITS;
                        // Each byte becomes two chars, high nibble first. For byte 0xAB, value is
                        // 171, so the indices are 171>>>4 = 10 and 171&0xf = 11.
                        hexChars[index] = digits[value >>> 4];
                        hexChars[index + 1] = digits[value & 0xf];
                    }
                    string = new String(hexChars);
                }
            } finally {
                // Sits in finally so the holder returns to the pool even if updateDigest throws.
                // MessageDigest.digest() has already reset the digest, so the next borrower starts
                // from a clean state.
                this.digestPool.release(digestHolder);
            }
        }
        // Also runs on a cache hit, re-putting the same value.
        synchronized (cache) {
            cache.put(key, string);
        }
        return string;
    }

    /**
     * Pool entry that pairs one MessageDigest with its own DigestBuffer.Impl, which it exposes
     * through getBuffer.
     */
    public static final class DigestHolder implements FactoryPools.PoolItem {
        public final DigestBuffer.Impl hashBuffer;
        public final MessageDigest messageDigest;

        public DigestHolder(final MessageDigest messageDigest) {
            this.hashBuffer = new DigestBuffer.Impl();
            this.messageDigest = messageDigest;
        }

        @NonNull
        @Override
        public final DigestBuffer.Impl getBuffer() {
            return this.hashBuffer;
        }
    }
}

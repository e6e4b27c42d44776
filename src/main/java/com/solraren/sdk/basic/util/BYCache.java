/*
 * Stores serialized entries on disk, one file per key, and answers reads, age checks and expiry
 * checks from those files. get returns one shared instance per cache directory; its constructor
 * creates the directory and starts a CacheFileScanner on the thread pool to fill the shared
 * CacheScanState. Every put goes through write, which serializes an Entry with its save time and
 * expiry. Every read and age check goes through read, which deletes and hides an entry past its
 * expiry.
 */
package com.solraren.sdk.basic.util;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The SDK's disk cache: one file per key under the app's cache directory, each holding the value
 * and when it expires (0 = never).
 */
public class BYCache {
    /**
     * Keyed by directory, so every caller with the same cache dir shares one instance and one
     * scan.
     */
    private static final Map<File, BYCache> CACHES = new ConcurrentHashMap<>();
    private final CacheScanState state;

    /** What the scan of the cache directory found: each file's time, their total size and count. */
    public static final class CacheScanState {
        public final File cacheDir;
        public final Map<File, Long> fileTimestamps = new ConcurrentHashMap<>();
        public final AtomicLong totalSize = new AtomicLong();
        public final AtomicInteger fileCount = new AtomicInteger();

        CacheScanState(File cacheDir) {
            this.cacheDir = cacheDir;
        }
    }

    private static final class Entry implements Serializable {
        final Serializable value;
        final long savedAt;
        /**
         * Both times are epoch milliseconds; an expiresAt of 0 means the entry never expires.
         */
        final long expiresAt;

        Entry(Serializable value, long savedAt, long expiresAt) {
            this.value = value;
            this.savedAt = savedAt;
            this.expiresAt = expiresAt;
        }
    }

    private BYCache(File dir) {
        dir.mkdirs();
        state = new CacheScanState(dir);
        BYThreadPoolUtil.execute(new CacheFileScanner(state));
    }

    public static BYCache get(Context context) {
        // computeIfAbsent builds the instance, and so starts its scan, at most once per directory,
        // even when the first calls are concurrent.
        return CACHES.computeIfAbsent(new File(context.getCacheDir(), "BYCache"), BYCache::new);
    }

    public void put(String key, String value) {
        write(key, value, 0);
    }

    public void put(String key, String value, int saveTimeSeconds) {
        write(key, value, saveTimeSeconds);
    }

    public void put(String key, Object value) {
        // Values that are not Serializable are stored as their String.valueOf text, so a null
        // value is stored as the string "null".
        write(key, value instanceof Serializable ? (Serializable) value : String.valueOf(value), 0);
    }

    public String getAsString(String key) {
        Entry entry = read(key);
        // A value that is not a string comes back as String.valueOf of the stored object.
        return entry == null ? null : String.valueOf(entry.value);
    }

    public Object getAsObject(String key) {
        Entry entry = read(key);
        return entry == null ? null : entry.value;
    }

    /** Whether the entry has used up more than nine tenths of its time. */
    public boolean aboutToExpire(String key) {
        Entry entry = read(key);
        if (entry == null || entry.expiresAt == 0) {
            return false;
        }
        long life = entry.expiresAt - entry.savedAt;
        // With a 100 s lifetime, life is 100000 ms, and this turns true once more than 90000 ms
        // have passed since saving.
        return System.currentTimeMillis() - entry.savedAt > life * 9 / 10;
    }

    /** Whether the entry is older than the given number of seconds (or missing). */
    public boolean isExpireAbove(String key, long seconds) {
        Entry entry = read(key);
        // A missing or expired entry counts as older. For example, seconds of 60 compares the age
        // against 60000 ms.
        return entry == null || System.currentTimeMillis() - entry.savedAt > seconds * 1000;
    }

    private File file(String key) {
        // The file name is the key's hashCode as decimal text, so keys with equal hash codes share
        // one file and the later write replaces the earlier one.
        return new File(state.cacheDir, String.valueOf(key.hashCode()));
    }

    private void write(String key, Serializable value, int saveTimeSeconds) {
        long now = System.currentTimeMillis();
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // The 1000L makes the product a long; an int product would overflow for lifetimes
            // above about 24 days.
            out.writeObject(new Entry(value, now, saveTimeSeconds > 0 ? now + saveTimeSeconds * 1000L : 0));
            out.flush();
            Files.write(file(key).toPath(), bytes.toByteArray());
            // Only the timestamp map of the shared scan state is updated here. On an I/O failure
            // the stack trace is printed and the value is not stored.
            state.fileTimestamps.put(file(key), now);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Entry read(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Files.readAllBytes(file.toPath())))) {
            Entry entry = (Entry) in.readObject();
            // An expired entry is deleted by the read that finds it, so expiry is lazy: the file
            // stays on disk until it is read.
            if (entry.expiresAt != 0 && System.currentTimeMillis() > entry.expiresAt) {
                file.delete();
                return null;
            }
            return entry;
        } catch (Exception e) {
            // An unreadable or incompatible file reads as missing but is left in place.
            return null;
        }
    }
}

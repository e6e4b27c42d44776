/*
 * Shares one ProxyCache per cache key among concurrent requests. serve creates the cache on first
 * use, counts active callers, and shuts the cache down and drops it when the count returns to
 * zero, so a later request builds a new one. Progress from the cache goes through ProgressHandler,
 * which posts it to the main thread and forwards it there to every listener in the shared list.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 缓存管理【针对一个缓存Key】
 */

@SuppressWarnings("ALL")
public final class ProxyCacheManager {
    public final String cacheKey;
    public final ProxyConfig config;
    public final AtomicInteger refCount = new AtomicInteger(0);
    public final CopyOnWriteArrayList<ProgressListener3> listeners = new CopyOnWriteArrayList<>();
    public final ProgressHandler handler;

    public volatile ProxyCache cache;

    /**
     * Holds the manager's own listener list rather than a copy, so listeners added later still
     * receive updates.
     */
    public static final class ProgressHandler extends Handler implements ProgressListener3 {
        public final String cacheKey;
        public final List<ProgressListener3> listeners;

        public ProgressHandler(String cacheKey, CopyOnWriteArrayList listeners) {
            super(Looper.getMainLooper());
            this.cacheKey = cacheKey;
            this.listeners = listeners;
        }

        @Override
        public final void handleMessage(Message message) {
            // Iteration over a CopyOnWriteArrayList works on a snapshot, so listeners may be added
            // or removed during delivery.
            for (ProgressListener3 listener : listeners) {
                listener.sendUpdate((File) message.obj, cacheKey, message.arg1);
            }
        }

        @Override
        public final void sendUpdate(File file, String url, int i) {
            Message obtainMessage = obtainMessage();
            obtainMessage.arg1 = i;
            obtainMessage.obj = file;
            sendMessage(obtainMessage);
        }
    }

    public ProxyCacheManager(String str, ProxyConfig proxyConfig) {
        this.cacheKey = Objects.requireNonNull(str);
        this.config = Objects.requireNonNull(proxyConfig);
        this.handler = new ProgressHandler(cacheKey, listeners);
    }

    public final ProxyCache createCache() throws DataSourceException {
        ProxyConfig proxyConfig = this.config;
        RequestStore requestStore = proxyConfig.requestStore;
        String s = this.cacheKey;
        HttpDataSource httpDataSource = new HttpDataSource(s, requestStore, proxyConfig.mapProvider);
        // The disk file lives in cacheDir under a name generated from the cache key, with the
        // config's limiter attached.
        ProxyCache proxyCache = new ProxyCache(httpDataSource, new DiskCache(new File(this.config.cacheDir, CacheFileNames.generate(s)), this.config.limiter));
        proxyCache.progressHandler = this.handler;
        return proxyCache;
    }

    public final void serve(HttpRequest httpRequest, Socket socket) throws DataSourceException, IOException {
        ProxyCache proxyCache;
        synchronized (this) {
            // If createCache throws, the count is not raised and no cache is stored.
            if (this.cache == null) {
                proxyCache = createCache();
            } else {
                proxyCache = this.cache;
            }
            this.cache = proxyCache;
            this.refCount.incrementAndGet();
        }
        try {
            // Serving runs outside the lock, so several sockets can stream from the same cache at
            // once.
            this.cache.serve(httpRequest, socket);
        } finally {
            synchronized (this) {
                if (refCount.decrementAndGet() <= 0) {
                    this.cache.shutdown();
                    this.cache = null;
                }
            }
        }
    }
}

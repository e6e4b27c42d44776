/*
 * Runnable that opens the URL the cache server object builds from the stored url, reads the whole
 * response and discards it, then reports the outcome through the optional callback.
 */
package app.core;

import com.solraren.sdk.basic.itf.BYAbsCallBack;

import java.io.InputStream;
import java.net.URL;

public final class UrlPrefetchTask implements Runnable {
    
    public final com.mercury.sdk.thirdParty.videocache.f cacheServer;
    public final String url;
    public final BYAbsCallBack callback;
    
    public UrlPrefetchTask(com.mercury.sdk.thirdParty.videocache.f server, String url, VideoCacheHelper.PrefetchCallback prefetchCallback) {
        this.cacheServer = server;
        this.url = url;
        this.callback = prefetchCallback;
    }
    
    @Override
    public final void run() {
        BYAbsCallBack callback = this.callback;
        try {
            URL url = new URL(cacheServer.肌緭(this.url));
            try (InputStream openStream = url.openStream()) {
                byte[] buffer = new byte[1024];
                // Bytes are read up to 1024 at a time into one reused buffer and dropped; only
                // reaching the end of the stream matters.
                while (openStream.read(buffer) != -1) {
                }
            }
            if (callback != null) {
                callback.invoke(1);
            }
        } catch (Throwable th) {
            th.printStackTrace();
            if (callback != null) {
                callback.invoke(0);
            }
        }
    }
}

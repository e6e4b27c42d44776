/*
 * Scans a cache directory once when run, recording each file's last-modified time in the scan
 * state's map and publishing the summed size and file count through its totalSize and fileCount
 * holders. A null directory listing leaves everything unchanged.
 */
package com.solraren.sdk.basic.util;

import java.io.File;

public final class CacheFileScanner implements Runnable {
    public final BYCache.CacheScanState cacheState;

    @Override
    public final void run() {
        BYCache.CacheScanState state = this.cacheState;
        try {
            File[] files = state.cacheDir.listFiles();
            if (files != null) {
                long totalSize = 0;
                int totalCount = 0;
                for (File file : files) {
                    totalSize += file.length();
                    totalCount++;
                    state.fileTimestamps.put(file, file.lastModified());
                }
                // Totals are set only after the loop, so readers see the old or the final values,
                // never partial sums.
                state.totalSize.set(totalSize);
                state.fileCount.set(totalCount);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public CacheFileScanner(BYCache.CacheScanState cacheScanState) {
        this.cacheState = cacheScanState;
    }
}

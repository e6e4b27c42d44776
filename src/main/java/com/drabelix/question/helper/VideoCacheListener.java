/*
 * Progress listener passed to CacheWriter in PreLoadVideoWork; it ignores every progress report.
 */
package com.drabelix.question.helper;

import com.google.android.exoplayer2.upstream.cache.CacheWriter;

public final class VideoCacheListener implements CacheWriter.ProgressListener {
    @Override
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
    }
}

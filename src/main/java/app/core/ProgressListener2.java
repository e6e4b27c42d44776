package app.core;

/**
 * Reports progress as two longs, the amount consumed and the total.
 */
public interface ProgressListener2 {
    /**
     * 进度回调
     */
    void onProgress(long consumed, long total);
}

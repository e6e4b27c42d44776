/*
 * A single-method callback that receives each ProgressEvent, whether it reports success or
 * failure.
 */
package app.core;

public interface ProgressListener {
    void onProgress(ProgressEvent event);
}

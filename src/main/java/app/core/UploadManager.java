/*
 * An upload manager whose constructor creates the shared UploadTaskFactory on first use, under
 * DownloadManager.LOCK, and stores it as this manager's task factory.
 */
package app.core;

import com.mercury.sdk.downloads.aria.core.upload.UploadEntity;

public final class UploadManager extends BaseUploadManager<EmptyEntityProvider, UploadEntity, UploadTask, UploadTaskFactory> {
    public static volatile UploadManager instance;

    public UploadManager() {
        if (UploadTaskFactory.instance == null) {
            synchronized (DownloadManager.LOCK) {
                UploadTaskFactory.instance = new UploadTaskFactory();
            }
        }
        taskFactory = UploadTaskFactory.instance;
    }
}

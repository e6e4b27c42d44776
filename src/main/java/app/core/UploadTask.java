/*
 * Runs an upload described by the UploadEntity that the provider supplies. The constructor builds
 * a RunningListener and an UploadWorker that shares it, and start runs that worker on a new
 * thread. The listener keeps only weak references to the handler and the task. On failure it
 * updates the entity's fail count, state, speed and progress, then posts message 4. cancel deletes
 * the entity's data and posts message 5 unless the entity is paused.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.mercury.sdk.downloads.aria.core.upload.UploadEntity;

import java.lang.ref.WeakReference;

public final class UploadTask extends AbsTask<EmptyEntityProvider, UploadEntity> {
    public final Handler handler;
    /**
     * Not final, because start replaces it when it is null. The worker keeps the listener that
     * existed at construction.
     */
    public RunningListener runningListener;
    public final UploadWorker worker;

    public static final class RunningListener extends AppUtils {
        public boolean convertSpeedMode;
        public final UploadEntity entity;
        public final WeakReference<Handler> handlerRef;
        public final WeakReference<UploadTask> taskRef;

        public RunningListener(Handler handler, UploadTask task) {
            convertSpeedMode = false;
            // Weak references let the handler and the task be collected while this listener is
            // still held by the worker. After the handler is cleared, no failure message is
            // posted.
            handlerRef = new WeakReference<>(handler);
            taskRef = new WeakReference<>(task);
            // The task is dereferenced immediately, so its entity must already be set. The
            // UploadTask constructor does this by assigning entity before it creates the listener.
            entity = (UploadEntity) taskRef.get().entity;
            String packageName = DownloadManager.context.getPackageName();
            Uri.Builder appendPath = new Uri.Builder().scheme(packageName);

            Intent intent = new Intent("ACTION_RUNNING");
            intent.setData(appendPath.build());
            intent.putExtra("UPLOAD_ENTITY", entity);
            DownloadManager instance = DownloadManager.getInstance(DownloadManager.context);

            instance.config.getClass();
            // The setting is read once here, so a later change to the config's convertSpeed does
            // not affect this listener.
            convertSpeedMode = instance.config.convertSpeed;
        }

        public final void onTaskFailed() {
            UploadEntity uploadEntity = entity;
            // Each failure adds one to the fail count and resets the state to 0.
            uploadEntity.setFailNum(uploadEntity.getFailNum() + 1);
            uploadEntity.setState(0);
            // In convert mode the speed is stored as the formatted text for zero bytes followed by
            // "/s". Otherwise the raw speed is set to 0.
            if (convertSpeedMode) {
                uploadEntity.setConvertSpeed(SizeFormatter.format(0L) + "/s");
            } else {

                uploadEntity.setSpeed(0L);
            }
            WeakReference<Handler> hWf = handlerRef;
            // The message is sent only while the handler is still reachable. Its object is the
            // task, which may already be null if the task was collected.
            if(hWf.get() != null) {
                hWf.get().obtainMessage(4, taskRef.get()).sendToTarget();
            }
            // The paused flag and a progress of -1 are set before update() is called on the
            // entity.
            uploadEntity.paused = false;
            uploadEntity.setCurrentProgress(-1L);
            uploadEntity.update();
        }

    }

    public UploadTask(EmptyEntityProvider emptyEntityProvider, Handler handler) {
        this.handler = handler;
        UploadEntity uploadEntity = (UploadEntity) emptyEntityProvider.getEntity();
        this.entity = uploadEntity;
        runningListener = new RunningListener(handler, this);
        worker = new UploadWorker(emptyEntityProvider, runningListener);
    }

    @Override
    public final String getTaskId() {
        return ((UploadEntity) entity).id;
    }

    @Override
    public final boolean isRunning() {
        // getClass throws if the worker is null. Otherwise the method always reports false.
        worker.getClass();
        return false;
    }

    @Override
    public final void cancel() {
        UploadEntity uploadEntity = (UploadEntity) entity;
        // A paused entity is left untouched: no data is deleted and no message 5 is sent.
        if (!uploadEntity.paused) {
            worker.getClass();
            uploadEntity.deleteData();
            Handler handler = this.handler;
            if (handler != null) {
                handler.obtainMessage(5, this).sendToTarget();
            }
        }
    }


    @Override
    public final void start() {
        UploadWorker worker = this.worker;
        worker.getClass();
        if (runningListener == null) {
            runningListener = new RunningListener(handler, this);
        }
        // Each call starts a fresh thread running the same worker object.
        new Thread(worker).start();
    }

    @Override
    public final void stop() {
    }
}

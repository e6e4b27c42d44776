/*
 * Drives one download of a MercuryDownloadEntity. start resets the shared state of its
 * TaskExecutor2 runner and runs it on a new Thread. setPaused and stop pass a pause to the runner
 * if it is running; otherwise they save an entity state and post a message. cancel stops the
 * runner's pool and thread tasks and deletes the download files. The nested TaskListener takes the
 * runner's callbacks, writes state, speed and progress into the entity, saves it and posts a
 * message code to the Handler with this task as obj. The runner's state and the entity are used
 * from the caller's thread, the runner thread and the thread tasks.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.mercury.sdk.downloads.aria.core.download.MercuryDownloadEntity;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Message codes posted to the handler: 0 stop, 1 file size, 2 pause, 3 start or idle pause change,
 * 4 fail, 5 cancel, 6 complete, 7 progress, 8 suspend, 9 waiting.
 */
public final class AriaDownloadTask extends AbsTask<TaskOption, MercuryDownloadEntity> {
    public final Handler handler;
    public final TaskExecutor2 runner;
    public TaskListener listener;
    /**
     * Read by TaskListener.onStart to choose entity state 3 over 2. start clears it.
     */
    public boolean paused = false;

    @Deprecated
    public final String getDownloadUrl() {
        return this.entity.getDownloadUrl();
    }

    @Override
    public final void cancel() {
        // A finished download is left alone: nothing is stopped or deleted.
        if (!this.entity.isDownloadComplete()) {
            TaskExecutor2 taskExecutor2 = this.runner;
            taskExecutor2.state.cancelled = true;
            taskExecutor2.state.running = false;
            if (taskExecutor2.pool != null) {
                taskExecutor2.pool.shutdown();
            }
            // Visits each thread slot below threadCount and skips slots that are null.
            for (int i = 0; i < taskExecutor2.threadCount; i++) {
                ThreadTask threadTask = taskExecutor2.threads.get(i);
                if (threadTask != null) {
                    // Each slot's counter update and file deletion happen while holding
                    // DownloadManager.lock, a static lock.
                    synchronized (DownloadManager.lock) {
                        if (threadTask.info.running) {
                            // state.progress counts running threads that have been cancelled. Only
                            // the call that makes it equal state.total deletes the part file and
                            // the target file. Earlier calls continue to the next slot and skip
                            // the reset and release below. Example: with total 3, progress goes 0
                            // to 1 to 2 with no deletion, and the third running slot makes it 3
                            // and deletes both files.
                            threadTask.state.progress++;
                            Log.d("SingleThreadTask", "任务【" + threadTask.info.file.getName() + "】thread__" + threadTask.info.threadId + "__取消下载");
                            if (threadTask.state.progress != threadTask.state.total) {
                                continue;
                            }
                            File file = new File(threadTask.path);
                            if (file.exists()) {
                                file.delete();
                            }
                            if (threadTask.info.file.exists()) {
                                threadTask.info.file.delete();
                            }
                            Log.d("SingleThreadTask", "任务【" + threadTask.info.file.getName() + "】已取消");
                        } else {
                            Log.d("SingleThreadTask", "任务【" + threadTask.info.file.getName() + "】已取消");
                        }
                        threadTask.state.running = false;
                        threadTask.latch.release();
                    }
                }
            }


            if (taskExecutor2.context != null && taskExecutor2.entity != null) {
                File downloadFile = new File(taskExecutor2.entity.getDownloadPath());
                File downloadConfigFile =
                        new File(taskExecutor2.context.getFilesDir().getPath() + "/temp/" +
                                downloadFile.getName() + ".properties");
                if (downloadConfigFile.exists()) {
                    downloadConfigFile.delete();
                }
            }
            if (taskExecutor2.context != null && taskExecutor2.entity != null) {
                File file = new File(taskExecutor2.entity.getDownloadPath());
                if (file.exists()) {
                    file.delete();
                }
            }
            // Removes the entity's saved record and posts message 5, the same code
            // TaskListener.onCancel sends.
            this.entity.deleteData();
            if (this.handler != null) {
                this.handler.obtainMessage(5, this).sendToTarget();
            }
        }
    }

    @Override
    public final boolean isRunning() {
        return this.runner.state.running;
    }

    @Override
    public final String getUrl() {
        return getDownloadUrl();
    }

    @Override
    public final void stop() {
        // Calls setPaused(false): if the runner is running it is paused; if it is idle the entity
        // gets state 2 and message 3 is posted.
        setPaused(false);
    }

    @Override
    public final void start() {
        // Cleared first so that onStart records state 2.
        this.paused = false;

        TaskExecutor2 taskExecutor2 = this.runner;
        // Calling start while the runner is running only writes a log line.
        if (taskExecutor2.state.running) {
            // 正在下载
            Log.d("DownloadTask", "任务正在下载");
        } else {
            if (this.listener == null) {
                this.listener = new TaskListener(this.context, this, this.handler);
            }
            // Resets each field of the runner's shared state before the thread starts.
            // Thread.start makes these writes visible to the new thread.
            taskExecutor2.state.cancelled = false;
            taskExecutor2.state.done = false;
            taskExecutor2.state.running = true;
            taskExecutor2.state.startTime = 0L;
            taskExecutor2.state.progress = 0;
            taskExecutor2.state.retryCount = 0;
            taskExecutor2.state.errors = 0;
            taskExecutor2.resource.close();
            new Thread(taskExecutor2).start();
        }


    }

    /**
     * If the runner is running, pause() is called whatever isPause is. Otherwise the entity is
     * saved with state 3 when pausing or 2 when not, and message 3 is posted.
     */
    public final void setPaused(boolean isPause) {
        this.paused = isPause;
        TaskExecutor2 taskExecutor2 = this.runner;
        if (taskExecutor2.state.running) {
            taskExecutor2.pause();
        } else if (isPause) {
            this.entity.setState(3);
            this.entity.save();
            if (this.handler != null) {
                this.handler.obtainMessage(3, this).sendToTarget();
            }
        } else {
            this.entity.setState(2);
            this.entity.save();
            if (this.handler != null) {
                this.handler.obtainMessage(3, this).sendToTarget();
            }
        }
    }


    /**
     * Takes the runner's callbacks. Most set an entity state, send a message code and save through
     * update(). saveProgress(-1) stores -1 as the current progress.
     */
    public static final class TaskListener extends DebugStrings {
        /**
         * A weak reference, so the listener does not keep the handler alive. sendMessage sends
         * nothing once the handler has been collected.
         */
        public final WeakReference<Handler> handlerRef;
        public final MercuryDownloadEntity entity;
        public final AriaDownloadTask owner;
        public long lastProgress = 0L;
        public long lastUpdateTime = 0L;
        public boolean firstUpdate = true;
        public boolean convertSpeed = false;

        @Override
        public final void onStart(long startLocation) {
            this.entity.setState(this.owner.paused ? 3 : 2);
            this.updateSpeed(0L);
            this.sendMessage(3);
            this.saveProgress(startLocation);
        }

        public final void updateSpeed(long speed) {
            // convertSpeed is copied from DownloadConfig when the listener is built. When it is
            // set, speed is stored as a formatted size string with /s appended; otherwise it is
            // stored as a raw number.
            if (this.convertSpeed) {
                this.entity.setConvertSpeed(FormatUtils.formatFileSize(speed) + "/s");
            } else {
                this.entity.setSpeed(speed);
            }

        }

        @Override
        public final void onStop() {
            this.entity.setState(5);
            this.sendMessage(0);
            this.saveProgress(-1L);
        }

        @Override
        public final void onFileSize(long fileSize) {
            this.entity.setFileSize(fileSize);
            this.entity.setState(6);
            this.sendMessage(1);
            this.saveProgress(-1L);
        }

        @Override
        public final void onWaiting(boolean delayTask) {
            // A delayed wait sends no message and saves nothing.
            if (!delayTask) {
                int type = 9;
                this.sendMessage(type);
                this.saveProgress(-1L);
            }

        }

        @Override
        public final void onPause(long currentLocation) {
            this.entity.setState(4);
            this.sendMessage(2);
            this.saveProgress(currentLocation);
        }

        @Override
        public final void onSuspend(long currentLocation) {
            this.entity.setState(4);
            int type = 8;
            this.sendMessage(type);
            this.saveProgress(currentLocation);
        }

        @Override
        public final void onProgress(long currentLocation) {

            // Sends at most one update per second. lastUpdateTime starts at 0, so the first call
            // always passes. Speed is the progress gained since the last update: for example,
            // 1,500,000 reported 1.2 s after 500,000 gives 1,000,000. The first update reports 0
            // because lastProgress starts at 0, not at the position the download resumed from.
            if (System.currentTimeMillis() - lastUpdateTime > 1000) {

                long speed = currentLocation - lastProgress;
                lastUpdateTime = System.currentTimeMillis();
                if (firstUpdate) {
                    firstUpdate = false;
                    speed = 0;
                }

                this.updateSpeed(speed);
                this.entity.setCurrentProgress(currentLocation);
                lastProgress = currentLocation;
                int type = 7;
                this.sendMessage(type);
            }
        }

        @Override
        public final void onFail() {
            // Adds this failure to the entity's fail count before setting state 0.
            this.entity.setFailNum(this.entity.getFailNum() + 1);
            this.entity.setState(0);
            this.updateSpeed(0L);
            this.sendMessage(4);
            this.saveProgress(-1L);
        }

        @Override
        public final void onCancel() {
            this.entity.setState(7);
            this.updateSpeed(0L);
            this.sendMessage(5);
            this.saveProgress(-1L);
            this.entity.deleteData();
        }

        @Override
        public final void onComplete() {
            this.entity.setState(1);
            this.entity.setDownloadComplete(true);
            this.updateSpeed(0L);
            this.sendMessage(6);
            // Stores the file size as the final progress, so progress equals the file size.
            this.saveProgress(this.entity.getFileSize());
        }

        public final void sendMessage(int type) {
            if (this.handlerRef.get() != null) ((Handler) this.handlerRef.get()).obtainMessage(type,
                    this.owner).sendToTarget();

        }

        public final void saveProgress(long progress) {
            this.entity.setCurrentProgress(progress);
            this.entity.update();
        }

        public TaskListener(Context context, AriaDownloadTask task, Handler handler) {
            super();
            this.handlerRef = new WeakReference<>(handler);
            // The weak reference is read at once, so owner holds a strong reference to the task.
            AriaDownloadTask weakTaskRef = (AriaDownloadTask) (new WeakReference<>(task)).get();
            this.owner = weakTaskRef;
            this.entity = this.owner.entity;

            String packageName = context.getPackageName();
            Uri.Builder builder = new Uri.Builder();
            android.net.Uri uri = builder.scheme(packageName).build();
            Intent intent = new Intent("ACTION_RUNNING");
            intent.setData(uri);
            intent.putExtra("DOWNLOAD_ENTITY", entity);

            DownloadManager downloadManager = DownloadManager.getInstance(context);
            DownloadConfig downloadConfig = downloadManager.config;
            // Copied once, so later changes to the config do not reach this listener.
            this.convertSpeed = downloadConfig.convertSpeed;

        }

    }

    /**
     * Order matters. context is set before the listener, which uses it to reach DownloadManager's
     * config. The listener is built before the runner, which receives it.
     */
    public AriaDownloadTask(TaskOption taskOption, Handler handler) {
        this.entity = taskOption.entity;
        this.handler = handler;
        this.context = DownloadManager.context;
        this.listener = new TaskListener(this.context, this, handler);
        this.runner = new TaskExecutor2(this.context, taskOption, this.listener);
    }
}

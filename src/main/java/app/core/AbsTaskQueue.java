/*
 * Base for task queues that move a task between a waiting cache and a running pool: resuming takes
 * it from the cache into the pool and starts it, and stopping takes it out of the pool and stops
 * it.
 */
package app.core;

import android.util.Log;

import com.mercury.sdk.downloads.aria.core.inf.AbsEntity;

public abstract class AbsTaskQueue<TASK extends Task, TASK_ENTITY extends DownloadTask, ENTITY extends AbsEntity> {
  /** 任务队列 */
  public final TaskCache queue = new TaskCache();

  public TaskPool checker;

  public abstract Task createTask(String targetName, DownloadTask taskEntity);

  public abstract Task buildTask(AbsEntity entity);

  public void onTaskStopped(TASK task) {
  }

  /** 任务开启 */
  public final void resumeTask(TASK task) {
    // Start only when the pool accepts the task; otherwise it stays in the waiting cache and its
    // fail count is kept.
    if (checker.add(task)) {
      queue.remove(task);
      task.getEntity().setFailNum(0);
      task.start();
    }
  }

  /** 任务停止 */
  public final void stopTask(TASK task) {
    if (!task.isRunning()) {
      Log.w("AbsTaskQueue", "停止任务失败，【任务已经停止】");
    }
    task.prepareStop();
    boolean result = checker.remove(task);
    task.stop();
    if (!result) {
      Log.w("AbsTaskQueue", "停止任务失败，【任务已经停止】");
    }
  }

  public abstract void onEntity(AbsEntity entity);
}

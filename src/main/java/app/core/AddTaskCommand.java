package app.core;

import android.util.Log;

import com.mercury.sdk.downloads.aria.core.inf.AbsEntity;

public final class AddTaskCommand<T extends DownloadTask> extends BaseCommand<T> {

    public AddTaskCommand(String key, TaskOption option) {
        super(key, option);
    }

    @Override
    public final void execute() {
        if (!enabled) return;
        T task = this.task;
        AbsEntity entity = task.getEntity();
        AbsTaskQueue queue = this.queue;
        if (queue.buildTask(entity) == null) {
            queue.createTask(key, task);
        } else {
            Log.w(tag, "添加命令执行失败，【该任务已经存在】");
        }
    }
}

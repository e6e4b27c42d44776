/*
 * Starts a task for the command's target: it reuses the queue's task for the target's entity or
 * creates one, prepares it when a target name is set, then asks the queue to start it.
 */
package app.core;

import android.text.TextUtils;

import com.mercury.sdk.downloads.aria.core.inf.AbsEntity;

public final class StartTaskCommand<T extends TaskTarget> extends BaseCommand<T> {
    public StartTaskCommand(String name, ChatSession session) {
        super(name, session);
    }

    @Override
    public final void execute() {
        // Nothing runs while canExecute is false.
        if (!this.canExecute) {
            return;
        }
        T target = this.target;
        AbsEntity entity = target.getEntity();
        TaskQueue taskQueue = this.queue;
        Task task = taskQueue.getTask(entity);
        String name = this.targetName;
        if (task == null) {
            task = taskQueue.createTask(name, target);
        }
        // If creation also yields null, nothing is started.
        if (task == null) {
            return;
        }
        if (!TextUtils.isEmpty(name)) {
            task.prepare();
        }
        taskQueue.startTask(task);
    }
}

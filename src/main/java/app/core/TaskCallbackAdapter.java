/*
 * Routes a fetch result for one queued task to WithdrawTaskQueue.dispatchResult, which records it,
 * informs the task's callback and moves the queue on.
 */
package app.core;

public final class TaskCallbackAdapter implements ProgressListener {
    public final WithdrawTaskQueue.Task task;

    @Override // app.core.ProgressListener
    public final void onProgress(ProgressEvent progressEvent) {
        XorUtil.xorStrings("", "");
        WithdrawTaskQueue.INSTANCE.dispatchResult(this.task, progressEvent);
    }

    public TaskCallbackAdapter(WithdrawTaskQueue.Task task) {
        this.task = task;
    }
}

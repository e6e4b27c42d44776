/*
 * Links a child job to its owner. getParent and childCancelled forward to getJob(), and when the
 * node is invoked with a Throwable, onCancel registers that job as a listener on the owner.
 */
package app.core;

import kotlin.Unit;

public final class ChildContinuation extends CancellingNode implements ChildJob {
    public final ListenerRegistry owner;

    @Override
    public final FutureResult getParent() {
        return getJob();
    }

    public ChildContinuation(AbstractSuspend job) {
        this.owner = job;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getJob().cancelChild(th);
    }

    @Override
    public final Object invoke(Object obj) {
        onCancel((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void onCancel(Throwable th) {
        this.owner.addListener(getJob());
    }
}

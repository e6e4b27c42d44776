/*
 * Base for a completion node tied to a single job: getJob returns that job, which must be assigned
 * first, and dispose removes this node from the job's state. dispose loops on the job's state. If
 * the state is this very node, it is swapped atomically for a shared empty active state. If it is
 * a different node, nothing happens. If it is another Activatable whose node list is non-null, the
 * node calls detachFromParent. The node always reports itself active and exposes no node list of
 * its own.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.NodeList;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AbstractJobSupport extends CompletionNode implements Disposable, Activatable {
    public AbstractSuspend job;

    /**
     * Throws the uninitialized-property exception when job was never assigned; the trailing throw
     * null is unreachable because that call always throws.
     */
    public final AbstractSuspend getJob() {
        AbstractSuspend abstractSuspend = this.job;
        if (abstractSuspend != null) {
            return abstractSuspend;
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    @Override
    public final NodeList getDispatcher() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void dispose() {
        AbstractSuspend abstractSuspend = getJob();
        while (true) {
            Object runnable = abstractSuspend.getState();
            if (!(runnable instanceof AbstractJobSupport)) {
                if (runnable instanceof Activatable) {
                    NodeList node = ((Activatable) runnable).getDispatcher();
                    if (node != null) {
                        detachFromParent();
                    }
                }
                return;
            }
            // A different node now occupies the job's state, so there is nothing of this node to
            // remove and the loop ends.
            if (runnable != this) {
                break;
            }
            AbstractSuspend other = abstractSuspend;
            Object expect = runnable;
            EmptyJobState update = BuglyCore.EMPTY_ACTIVE_STATE;
            boolean updated;
            while (true) {
                AtomicReferenceFieldUpdater instance = AbstractSuspend.stateUpdater;
                // compareAndSet succeeds only if the job still holds this node. On a miss, the
                // loop retries while the field still equals the expected value and stops with
                // updated false once it differs, so the outer loop re-reads the new state.
                if (instance.compareAndSet(other, expect, update)) {
                    updated = true;
                    break;
                } else if (instance.get(other) != expect) {
                    updated = false;
                    break;
                }
            }
            // the state changed concurrently: read it again
            if (updated) {
                return;
            }
        }
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' +
                DebugStrings.identityHex(this) +
                "[job@" +
                DebugStrings.identityHex(getJob()) +
                ']';
    }
}

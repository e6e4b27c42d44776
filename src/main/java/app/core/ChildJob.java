/*
 * Disposable link to a parent Job, notified when a child cancels with a cause.
 */
package app.core;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface ChildJob extends DisposableHandle {
    Job getParent();

    boolean childCancelled(Throwable cause);
}

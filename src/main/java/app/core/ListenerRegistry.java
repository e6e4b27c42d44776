/*
 * A Job type that can also take JobSupport listeners.
 */
package app.core;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public interface ListenerRegistry extends Job {

    void addListener(JobSupport abstractSuspend);


}

/*
 * Declares a sink that takes values by suspending send or non-suspending offer, and can remove
 * them.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventSink {
    void remove(Object value);

     Object send(Object value,  Continuation<? super Unit> $completion);

    boolean offer(Object value);
}

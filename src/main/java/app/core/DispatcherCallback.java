/*
 * Drains the flags that EventTask collected for each listener holder and hands each set to the
 * event invoker, one holder at a time.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

/** After a round of events, tells each listener that got some which event flags it got. */
public final class DispatcherCallback implements Handler.Callback {
    private final EventDispatcher dispatcher;

    public DispatcherCallback(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean handleMessage(Message message) {
        for (Object item : dispatcher.listeners) {
            EventDispatcher.ListenerHolder holder = (EventDispatcher.ListenerHolder) item;
            if (!holder.flushing && holder.needsFlush) {
                IntSet flags = holder.builder.build();
                // A fresh builder goes in before dispatch, so flags added while the invoker runs
                // wait for the next round.
                holder.builder = new IntSet.Builder();
                holder.needsFlush = false;
                dispatcher.eventInvoker.dispatch(holder.key, flags);
            }
            // Stops once another run is scheduled; holders not reached keep needsFlush set and are
            // served on that run.
            if (dispatcher.handler.isScheduled()) {
                break;
            }
        }
        return true;
    }
}

/*
 * Adds one event's flag to each listener holder's builder, marks the holder for the flush that
 * DispatcherCallback performs, and delivers the event to the holder's key at once.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

/** One queued event: hands it to each listener that was registered when it was queued. */
public final class EventTask implements Runnable {
    private final CopyOnWriteArraySet<EventDispatcher.ListenerHolder> listeners;
    private final int eventFlag;
    private final EventDispatcher.Event event;

    public EventTask(CopyOnWriteArraySet listeners, int eventFlag, EventDispatcher.Event event) {
        this.listeners = listeners;
        this.eventFlag = eventFlag;
        this.event = event;
    }

    @Override
    public void run() {
        for (EventDispatcher.ListenerHolder holder : listeners) {
            if (!holder.flushing) {
                // A flag of -1 records nothing, yet the holder is still marked and the event still
                // delivered.
                if (eventFlag != -1) {
                    holder.builder.add(eventFlag);
                }
                holder.needsFlush = true;
                event.invoke(holder.key);
            }
        }
    }
}

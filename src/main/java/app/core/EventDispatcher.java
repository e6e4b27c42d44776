/*
 * Queues events for a set of listener holders and runs them in order, guarding against re-entrant
 * flushing. queueEvent snapshots the listeners into a task on queuedEvents. flushEvents schedules
 * a handler message, moves the tasks to pendingEvents and drains them unless an outer call is
 * already draining. release dispatches each holder's accumulated flags once and then empties the
 * set.
 */
package app.core;

import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatcher<T> {
    public final Clock clock;
    /**
     * Holders compare equal by their key, so the set keeps at most one holder per listener object.
     */
    public final CopyOnWriteArraySet<ListenerHolder<T>> listeners;
    public final EventInvoker<T> eventInvoker;
    public final ArrayDeque<Runnable> pendingEvents;
    public final ArrayDeque<Runnable> queuedEvents;
    public final MessageHandler handler;
    public boolean released;

    public interface EventInvoker<T> {
        void dispatch(T t, IntSet flags);
    }

    public interface Event<T> {
        void invoke(T t);
    }

    public static final class ListenerHolder<T> {
        public final T key;
        public IntSet.Builder builder;
        public boolean flushing;
        public boolean needsFlush;

        public ListenerHolder(T t) {
            this.key = t;
            this.builder = new IntSet.Builder();
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || ListenerHolder.class != obj.getClass()) {
                return false;
            }
            return this.key.equals(((ListenerHolder) obj).key);
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode();
        }
    }

    public EventDispatcher(Looper looper, SystemClockSource clock, EventInvoker<T> eventInvoker) {
        this(new CopyOnWriteArraySet<ListenerHolder<T>>(), looper, clock, eventInvoker);
    }

    public final void queueEvent(int i, Event<T> event) {
        // Copies the listener set at queue time, so listeners added or removed later do not change
        // who receives this event.
        this.queuedEvents.add(new EventTask(new CopyOnWriteArraySet(this.listeners), i, event));
    }

    public final void release() {
        for (ListenerHolder<T> listenerHolder : this.listeners) {
            listenerHolder.flushing = true;
            // Every holder is marked flushing, but only those marked needsFlush get a final
            // dispatch with their built flags.
            if (listenerHolder.needsFlush) {
                this.eventInvoker.dispatch(listenerHolder.key, listenerHolder.builder.build());
            }
        }
        this.listeners.clear();
        this.released = true;
    }

    public EventDispatcher(CopyOnWriteArraySet<ListenerHolder<T>> listeners, Looper looper, Clock clock, EventInvoker<T> eventInvoker) {
        this.clock = clock;
        this.listeners = listeners;
        this.eventInvoker = eventInvoker;
        this.queuedEvents = new ArrayDeque<>();
        this.pendingEvents = new ArrayDeque<>();
        this.handler = clock.createHandler(looper, new DispatcherCallback(this));
    }

    public final void flushEvents() {
        MessageHandler messageHandler;
        if (!this.queuedEvents.isEmpty()) {
            messageHandler = this.handler;
            if (!messageHandler.isScheduled()) {
                messageHandler.sendMessage(messageHandler.obtainMessage(0));
            }
            // a non-empty pending queue means an outer call is already draining it
            boolean alreadyFlushing = true ^ this.pendingEvents.isEmpty();
            this.pendingEvents.addAll(this.queuedEvents);
            this.queuedEvents.clear();
            if (!alreadyFlushing) {
                // Example: with A and B queued and pending empty, A runs first. If A queues C and
                // calls flushEvents, pending still holds A and B, so C is appended and runs after
                // B.
                while (!this.pendingEvents.isEmpty()) {
                    ((Runnable) this.pendingEvents.peekFirst()).run();
                    // Removing after run, not before, keeps the deque non-empty while a task runs,
                    // which is how a nested call detects the outer drain.
                    this.pendingEvents.removeFirst();
                }
            }
        }
    }
}

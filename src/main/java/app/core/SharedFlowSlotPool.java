/*
 * Hands out reusable slots from a growable array and tracks how many are in use, with an optional
 * queue that mirrors that count. acquire and release must pair up on the same slot, since each
 * moves size by one and adjusts the queue's newest value by one in the same direction. Pool fields
 * are changed only under the pool's own monitor. The queue is changed only under its own monitor,
 * taken after the pool lock is let go. Subclasses supply the slot factory and the initial array.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public abstract class SharedFlowSlotPool<S extends PoolEntry<?>> {
    /**
     * Created on the first acquire, grown by doubling, and indexed circularly from nextIndex;
     * entries stay null until a scan reaches them.
     */
    public S[] slots;

    public WaitQueue waiters;

    /**
     * Count of slots currently acquired and not yet released; when it reaches the array length,
     * the next acquire doubles the array.
     */
    public int size;

    /**
     * Where the next scan starts: just past the last slot acquired, wrapping to 0, so free slots
     * are reused in rotation.
     */
    public int nextIndex;


    public abstract S createSlot();

    public abstract PoolEntry[] createSlotArray();

    public final S acquire() {
        PoolEntry slot;
        WaitQueue queue;
        synchronized (this) {
            PoolEntry[] slots = this.slots;
            if (slots == null) {
                slots = createSlotArray();
                this.slots = (S[]) slots;
            } else if (this.size >= slots.length) {
                // Doubling happens before the scan, so a full pool of 4 becomes 8 and the scan can
                // reach the new empty entries.
                PoolEntry[] grown = Arrays.copyOf(slots, slots.length * 2);
                Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
                this.slots = (S[]) grown;
                slots = grown;
            }
            // Walks the slots circularly from nextIndex, creating missing slots as it goes, until
            // one accepts tryAcquire.
            int i = this.nextIndex;
            do {
                slot = slots[i];
                if (slot == null) {
                    slot = createSlot();
                    slots[i] = slot;
                }
                i++;
                if (i >= slots.length) {
                    i = 0;
                }
            } while (!slot.tryAcquire(this));
            this.nextIndex = i;
            this.size++;
            queue = this.waiters;
        }
        if (queue != null) {
            synchronized (queue) {
                Object[] buffer = queue.buffer;
                Intrinsics.checkNotNull(buffer);
                // increment the last element of the ring buffer
                queue.updateSlot(((Number) buffer[((int) (queue.head + (int) (queue.getCount() + queue.tail - queue.head) - 1L)) & (buffer.length - 1)]).intValue() + 1);
            }
        }
        return (S) slot;
    }

    /**
     * Lazily creates the queue seeded with the current in-use count; every later call returns that
     * same instance.
     */
    public final WaitQueue getWaiters() {
        WaitQueue queue;
        synchronized (this) {
            WaitQueue existing = this.waiters;
            if (existing == null) {
                queue = new WaitQueue(this.size);
                this.waiters = queue;
            } else {
                queue = existing;
            }
        }
        return queue;
    }

    public final void release(S s) {
        WaitQueue queue;
        nl[] pending;
        synchronized (this) {
            int i = this.size - 1;
            this.size = i;
            queue = this.waiters;
            // With nothing in use, the next scan starts again at slot 0.
            if (i == 0) {
                this.nextIndex = 0;
            }
            pending = s.takeWaiters(this);
        }
        // Continuations taken from the slot are resumed after the pool lock is released, so
        // resumed code never runs while holding the pool monitor; null entries are skipped.
        for (nl continuation : pending) {
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
        if (queue != null) {
            synchronized (queue) {
                Object[] buffer = queue.buffer;
                Intrinsics.checkNotNull(buffer);
                // decrement the last element of the ring buffer
                queue.updateSlot(((Number) buffer[((int) (queue.head + (int) (queue.getCount() + queue.tail - queue.head) - 1L)) & (buffer.length - 1)]).intValue() - 1);
            }
        }
    }
}

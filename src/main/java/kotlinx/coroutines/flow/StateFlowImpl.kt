/*
 * Holds a single current value that any number of collectors observe, with null stored internally
 * as NULL_MARKER. Each collector takes a slot from the pool. Between updates, the slot is in one
 * of three states: idle (SLOT_NONE), marked pending (SLOT_PENDING), or holding the collector's
 * suspended continuation. A writer swaps the value under the object lock and then walks the slots
 * outside the lock, marking idle slots pending and resuming parked collectors. A sequence counter
 * lets concurrent writers hand signalling to whichever writer is already doing it, so only one
 * thread walks the slots at a time.
 */
package kotlinx.coroutines.flow

import app.core.BufferStrategy
import app.core.BufferedFlowOperator
import app.core.FusibleStream
import app.core.MutableValueFlow
import app.core.NULL_MARKER
import app.core.SharedFlowSlotPool
import app.core.SLOT_NONE
import app.core.SLOT_PENDING
import app.core.SubscribingCollector
import app.core.ValueStream
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

class StateFlowImpl<T>(
    initialValue: Any
) : SharedFlowSlotPool<OooO0O0>(), MutableValueFlow<T>, ValueStream<T>, FusibleStream<T> {
    @Volatile
    private var _state = initialValue
    /**
     * Update sequence. It is even when no writer is signalling and odd while one is.
     */
    var 櫓昛刓叡賜 = 0

    override suspend fun collect(collector: FlowCollector<T>) {
        // The slot is taken before the first read of the value, so an update made after that point
        // is never missed.
        val slot = allocateSlot()
        try {
            if (collector is SubscribingCollector<*>) collector.onSubscribed()
            val collectorJob = coroutineContext[Job]
            var lastEmitted: Any? = null
            while (true) {
                val currentState = _state // T | NULL_MARKER
                // Cancellation is checked on every pass, because the loop can keep spinning
                // without suspending while updates keep arriving.
                if (collectorJob != null && !collectorJob.isActive) throw collectorJob.getCancellationException()
                // Values are conflated by equality. A collector emits only when the state differs
                // from what it last emitted, so setting A, B, A quickly may deliver just one A.
                if (lastEmitted == null || lastEmitted != currentState) {
                    collector.emit((if (currentState === NULL_MARKER) null else currentState) as T)
                    lastEmitted = currentState
                }
                // Take a pending update, or park the collector in its slot until the next one
                if (OooO0O0.肌緭.getAndSet(slot, SLOT_NONE) !== SLOT_PENDING) {
                    // If a writer marked the slot pending after the getAndSet, the compareAndSet
                    // fails and the continuation resumes at once instead of parking.
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!OooO0O0.肌緭.compareAndSet(slot, SLOT_NONE, cont)) {
                            cont.resumeWith(Result.success(Unit))
                        }
                    }
                }
            }
        } finally {
            // The slot is released on every exit, including cancellation and exceptions thrown by
            // emit.
            freeSlot(slot)
        }
    }

    override suspend fun emit(value: T) {
        this.value = value
    }

    override var value: T
        get() = _state.let { if (it === NULL_MARKER) null else it } as T
        set(newValue) {
            // A plain set passes null as expectedState, which means the update is unconditional.
            镐藻(null, newValue ?: NULL_MARKER)
        }

    override fun compareAndSet(expect: T, update: T): Boolean {
        return 镐藻(expect ?: NULL_MARKER, update ?: NULL_MARKER)
    }

    /**
     * Returns false only when an expected value is given and does not match the current state. An
     * update equal to the current state returns true without waking anyone.
     */
    fun 镐藻(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<OooO0O0?>?
        synchronized(this) {
            val oldState = _state
            if (expectedState != null && oldState != expectedState) return false
            if (oldState == newState) return true
            _state = newState
            curSequence = 櫓昛刓叡賜
            // An odd sequence means another update is already signalling the collectors
            if ((curSequence and 1) != 0) {
                // Adding 2 keeps the count odd and changes it. For example, 3 becomes 5, so the
                // active writer, still holding 3, sees the mismatch and makes another pass.
                櫓昛刓叡賜 = curSequence + 2
                return true
            }
            curSequence++
            櫓昛刓叡賜 = curSequence
            // The slots array is read inside the lock, so the walk below uses a consistent
            // snapshot.
            curSlots = slots
        }
        while (true) {
            val slotsToSignal = curSlots
            if (slotsToSignal != null) {
                for (slot in slotsToSignal) {
                    if (slot == null) continue
                    // Mark the slot pending, or wake the collector parked on it
                    while (true) {
                        // A slot whose state is null is skipped, and a slot already pending needs
                        // nothing more.
                        val slotState = slot._state ?: break
                        if (slotState === SLOT_PENDING) break
                        if (slotState === SLOT_NONE) {
                            if (OooO0O0.肌緭.compareAndSet(slot, slotState, SLOT_PENDING)) break
                        } else if (OooO0O0.肌緭.compareAndSet(slot, slotState, SLOT_NONE)) {
                            (slotState as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                // If no writer arrived during the walk, the count goes back to even and signalling
                // ends. Otherwise the loop repeats with the newer sequence and slots.
                if (櫓昛刓叡賜 == curSequence) {
                    櫓昛刓叡賜 = curSequence + 1
                    return true
                }
                curSequence = 櫓昛刓叡賜
                curSlots = slots
            }
        }
    }

    override fun 肌緭(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferStrategy): ValueStream<T> {
        // These capacity and overflow combinations already behave like this flow
        return if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferStrategy.DROP_OLDEST ||
            (capacity == 0 || capacity == -3) && onBufferOverflow == BufferStrategy.SUSPEND
        ) this else BufferedFlowOperator(capacity, context, onBufferOverflow, this)
    }

    /**
     * A state flow always replays its current value, so its replay cache cannot be cleared.
     */
    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    /**
     * The slot pool starts with room for two collectors.
     */
    override fun 旞莍癡(): Array<OooO0O0?> = arrayOfNulls(2)

    /**
     * Setting the value never fails, so this always reports success.
     */
    override fun 葋申湋骶映鍮秄憁鎓羭(value: T): Boolean {
        this.value = value
        return true
    }

    override fun 鞈鵚主瀭孩濣痠閕讠陲檓敐() = OooO0O0()
}

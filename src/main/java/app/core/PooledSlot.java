/*
 * Pooled object that hands itself back to its owning pool when freed.
 */
package app.core;

public final class PooledSlot extends PooledObject {
    public final AbstractByteDecoder byteDecoderAbstractByteDecoder;

    @Override
    public final void free() {
        SlotPool slot = this.byteDecoderAbstractByteDecoder;
        // The slot is cleared before being pushed back at index mCount, so the next taker never
        // sees the old item; one waiting thread is woken if any are queued.
        synchronized (slot.mLock) {
            this.state = 0;
            this.item = null;
            slot.mSlot[slot.mCount++] = this;
            if (!slot.mWaitingSlot.isEmpty() && slot.mCount > 0) {
                slot.mLock.notify();
            }
        }
    }

    public PooledSlot(AbstractByteDecoder byteDecoderAbstractByteDecoder) {
        this.byteDecoderAbstractByteDecoder = byteDecoderAbstractByteDecoder;
    }
}

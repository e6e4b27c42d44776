/*
 * Decodes subtitle cues from a serialized Android Parcel, using one input buffer and a pool of two
 * output buffers. Callers cycle through dequeueInputBuffer (state 0 to 1), queueInputBuffer (1 to
 * 2) and dequeueOutputBuffer (2 back to 0). Out-of-order calls return null or fail a state check.
 * Each output holds a one-event CueSubtitle built from the Bundle list under key "c", and goes
 * back to the pool when reset.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class CueDecoder implements SubtitleDecoder {
    public final BundleParser bundleParser = new BundleParser();
    public final DecoderInputBuffer inputBuffer;
    /**
     * Output buffers not currently with the caller; reset keeps this at no more than two.
     */
    public final ArrayDeque availableBuffers;
    public boolean released;
    public int decoderState;

    public CueDecoder() {
        inputBuffer = new DecoderInputBuffer();
        availableBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            // Each output buffer puts itself back into the pool when it is released.
            availableBuffers.addFirst(
                    new OutputBuffer() {
                        @Override
                        public final void reset() {
                            ArrayDeque deque = CueDecoder.this.availableBuffers;
                            // Resetting a buffer that is already pooled, or resetting when the
                            // pool is full, fails these checks, so each output must be released
                            // exactly once.
                            CapacityUtils.checkState(deque.size() < 2);
                            CapacityUtils.checkArgument(!deque.contains(this));
                            this.timeUs = 0;
                            this.subtitle = null;
                            deque.addFirst(this);
                        }
                    });
        }
        this.decoderState = 0;
    }

    @Override
    public final void flush() {
        // Flushing reclaims only the input buffer and returns to state 0; outputs already handed
        // out stay out until reset.
        CapacityUtils.checkState(!released);
        inputBuffer.clear();
        this.decoderState = 0;
    }

    @Override
    @Nullable
    public final Object dequeueOutputBuffer() throws SubtitleDecoderException {
        CapacityUtils.checkState(!released);
        // Returns null until an input is queued, or while both output buffers are with the caller.
        if (decoderState != 2 || availableBuffers.isEmpty()) {
            return null;
        }
        OutputBuffer first = (OutputBuffer) availableBuffers.removeFirst();
        DecoderInputBuffer decoderInputBuffer = inputBuffer;
        // An input with flag 4 yields an output carrying only that flag, and no payload is parsed.
        if (decoderInputBuffer.hasFlag(4)) {
            first.addFlag(4);
        } else {
            long j = decoderInputBuffer.timeUs;
            ByteBuffer buffer = decoderInputBuffer.data;
            buffer.getClass();
            byte[] array = buffer.array();
            bundleParser.getClass();
            Parcel obtain = Parcel.obtain();
            obtain.unmarshall(array, 0, array.length);
            // After unmarshalling, the read position moves back to the start so readBundle begins
            // at the first byte.
            obtain.setDataPosition(0);
            Bundle readBundle = obtain.readBundle(Bundle.class.getClassLoader());
            obtain.recycle();
            ArrayList parcelableArrayList = readBundle.getParcelableArrayList("c");
            // getClass acts as a null check: a Bundle without a "c" list throws
            // NullPointerException here.
            parcelableArrayList.getClass();
            first.setContent(
                    decoderInputBuffer.timeUs,
                    new CueSubtitle(j, CueListFactory.createCueList(Format.CUE_TYPE, parcelableArrayList)),
                    0L);
        }
        // Clearing the input and returning to state 0 is what lets the next dequeueInputBuffer
        // succeed.
        decoderInputBuffer.clear();
        decoderState = 0;
        return first;
    }

    @Override
    public final void queueInputBuffer(DecoderInputBuffer decoderInputBuffer) throws SubtitleDecoderException {
        CapacityUtils.checkState(!released);
        // Only the buffer handed out by dequeueInputBuffer may be queued, and only while in state
        // 1.
        CapacityUtils.checkState(this.decoderState == 1);
        CapacityUtils.checkArgument(inputBuffer == decoderInputBuffer);
        this.decoderState = 2;
    }

    @Override
    @Nullable
    public final Object dequeueInputBuffer() throws SubtitleDecoderException {
        CapacityUtils.checkState(!released);
        if (this.decoderState != 0) {
            return null;
        }
        this.decoderState = 1;
        return inputBuffer;
    }

    @Override
    public final void release() {
        // After release, every method that checks state fails; setPositionUs does nothing and is
        // unaffected.
        released = true;
    }

    @Override
    public final void setPositionUs(long j) {
    }

    /**
     * Holds one cue list visible from timeUs onward. With timeUs 5000, getCues(4999) returns the
     * empty list and getCues(5000) returns the cues. getNextEventTimeIndex gives 0 only while the
     * event is still after the query time.
     */
    public static final class CueSubtitle implements Subtitle {
        public final long timeUs;
        public final com.google.common.collect.OooO0O0<Format> cues;

        public CueSubtitle(long j, BandwidthClock bandwidthClock) {
            this.timeUs = j;
            this.cues = bandwidthClock;
        }

        @Override
        public final List<Format> getCues(long j) {
            com.google.common.collect.OooO0O0 cueList;
            if (j >= this.timeUs) {
                cueList = this.cues;
            } else {
                com.google.common.collect.OooO0O0.OooO0O0_2 ignored = com.google.common.collect.OooO0O0.睳堋弗粥辊惶;
                cueList = BandwidthClock.EMPTY;
            }
            return cueList;
        }

        @Override
        public final long getEventTime(int i) {
            CapacityUtils.checkArgument(i == 0);
            return this.timeUs;
        }

        @Override
        public final int getNextEventTimeIndex(long j) {
            return this.timeUs > j ? 0 : -1;
        }

        @Override
        public final int getEventTimeCount() {
            return 1;
        }
    }
}

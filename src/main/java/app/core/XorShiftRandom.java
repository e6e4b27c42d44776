/*
 * A serializable Kotlin Random built on five xorshift state words plus a Weyl-style counter that
 * adds 362437 on each call. The constructor seeds the state from two ints and discards 64 outputs.
 * After that, nextInt and nextBits draw from the evolving state.
 */
package app.core;

import java.io.Serializable;
import kotlin.random.Random;

public final class XorShiftRandom extends Random implements Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * These fields form the whole generator state, and all of them are serialized.
     */
    public int state0;
    public int state1;
    public int state2;
    public int state3;
    public int state4;
    public int counter;

    public XorShiftRandom(int initial0, int initial1) {
        this.state0 = initial0;
        this.state1 = initial1;
        this.state4 = ~initial0;

        int someSetBit = initial0 | initial1;
        someSetBit |= 0;
        someSetBit |= 0;
        someSetBit |= this.state4;

        // The counter is seeded from both inputs, so seeds that differ only in initial1's low four
        // bits still differ here through state1.
        this.counter = (initial0 << 10) ^ (initial1 >>> 4);

        if (!(someSetBit != 0)) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.".toString());
        }

        // Warm up the generator before first use
        for (int i = 0; i < 64; i++) {
            nextInt();
        }
    }

    @Override
    public final int nextInt() {
        int s0 = state0;
        // State words slide down one place, and state4 receives the xorshift mix of the oldest
        // word and the newest.
        int t = s0 ^ (s0 >>> 2);
        state0 = state1;
        state1 = state2;
        state2 = state3;

        int v = state4;
        int tmp = t ^ (t << 1) ^ v ^ (v << 4);
        state3 = v;
        state4 = tmp;

        counter += 362437;
        return tmp + counter;
    }

    // Takes the upper bitCount bits of the next value; yields 0 when bitCount is 0
    @Override
    public final int nextBits(int bitCount) {
        // For bitCount 0, Java masks a shift of 32 to 0, which would return the whole value, so
        // the sign mask forces 0; for 5, the mask is -1 and the top 5 bits pass through.
        return (-bitCount >> 31) & (nextInt() >>> (32 - bitCount));
    }
}

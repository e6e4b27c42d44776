/*
 * Draws randomness from the calling thread's ThreadLocalRandom, so instances hold no state.
 * nextInt2 returns a value from 0 inclusive to bound exclusive, and a bound of 0 or less throws
 * IllegalArgumentException.
 */
package app.core;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadRandom extends RandomSource {
    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }

    @Override
    public final int nextInt2(int bound) {
        return ThreadLocalRandom.current().nextInt(0, bound);
    }
}

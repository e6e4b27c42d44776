package app.core;

import kotlin.random.Random;
import kotlin.random.RandomKt;

/** Kotlin's seeded Random, built from the low and high halves of its seed as Random(seed) does. */
public final class SeededRandom extends Random {
    private final Random random;

    public SeededRandom(int low, int high) {
        random = RandomKt.Random(((long) high << 32) | (low & 0xFFFFFFFFL));
    }

    @Override
    public int nextBits(int bitCount) {
        return random.nextBits(bitCount);
    }
}

package app.core;

import java.util.Random;
import kotlin.random.AbstractPlatformRandom;

/** Kotlin's Random over a java.util.Random (AbstractPlatformRandom) under the names its subclasses use. */
public abstract class RandomSource extends AbstractPlatformRandom {
    public abstract Random getRandom();

    @Override
    public Random getImpl() {
        return getRandom();
    }

    public int nextInt2(int bound) {
        return nextInt(bound);
    }
}

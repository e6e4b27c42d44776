/*
 * RandomSource whose getRandom returns the calling thread's own Random from a RandomThreadLocal,
 * so each thread gets a separate instance.
 */
package app.core;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {

    public final RandomThreadLocal randomStorage = new RandomThreadLocal();

    @Override
    public final Random getRandom() {
        Object r = randomStorage.get();
        RuntimeChecks.checkNotNullExpressionValue(r, "implStorage.get()");
        return (Random) r;
    }
}

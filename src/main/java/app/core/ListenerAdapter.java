package app.core;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/** Hands an asynchronous status result to a thread that waits for it. */
public final class ListenerAdapter implements ProgressListener {
    public final AtomicReference result;
    public final CountDownLatch latch;

    public ListenerAdapter(AtomicReference result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void onProgress(ProgressEvent event) {
        result.set(event);
        latch.countDown();
    }
}

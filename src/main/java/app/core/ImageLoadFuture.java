/*
 * Adapts an asynchronous image load into a blocking Future. The loader treats this object as its
 * target and its listener. It gets the size through getSize, stores its request with setRequest,
 * and finishes by calling onResourceReady or the listener's onLoadFailed. Each of these sets a
 * flag under the object's monitor and calls notifyAll. get blocks in waitForResult until
 * resultReady, failed or cancelled is set or the timeout passes, while cancel sets cancelled and
 * can also clear the request.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ImageLoadFuture<R> implements Future, ImageLoadTarget, LoadListener<R> {
    /**
     * Set by the loader through setRequest; cancel(true) takes it and nulls it so it is cleared
     * only once.
     */
    @GuardedBy("this")
    @Nullable
    public ImageLoadRequest request;
    @GuardedBy("this")
    @Nullable
    public LoadException exception;
    @GuardedBy("this")
    public boolean cancelled;
    @GuardedBy("this")
    public boolean failed;
    @GuardedBy("this")
    public boolean resultReady;
    @GuardedBy("this")
    @Nullable
    public R resource;
    /**
     * Both dimensions are fixed at Integer.MIN_VALUE by the constructor and handed unchanged to
     * every size request.
     */
    public final int width;
    public final int height;

    static {
        new StaticInitHelper();
    }

    public ImageLoadFuture() {
        width = Integer.MIN_VALUE;
        height = Integer.MIN_VALUE;
    }

    @VisibleForTesting
    public static final class StaticInitHelper {
    }

    @Override
    public final void getSize(@NonNull SizeCallback sizeCallback) {
        // The size is reported synchronously, so the loader can proceed as soon as it asks.
        sizeCallback.onSizeReady(width, height);
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * Failure is tracked only by the listener overload at the end of the class; this target
     * callback records nothing.
     */
    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable drawable) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void removeCallback(@NonNull SizeCallback sizeCallback) {
    }

    @Override
    @Nullable
    public final synchronized ImageLoadRequest getRequest() {
        return this.request;
    }

    @Override
    public final synchronized void onResourceCleared(@NonNull Object obj) {
    }

    @Override
    public final synchronized void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public final synchronized void setRequest(@Nullable ImageLoadRequest request3) {
        this.request = request3;
    }

    @Override
    public final synchronized void onResourceReady(Object obj) {
        // Both fields are written before notifyAll, under the same monitor, so a woken waiter sees
        // the flag and the resource together.
        this.resultReady = true;
        this.resource = (R) obj;
        notifyAll();
    }

    /**
     * A null timeout waits without limit, and zero or a negative timeout checks the state once
     * without waiting. A positive timeout loops, because wait can return early on a notify or a
     * spurious wakeup.
     */
    public final synchronized R waitForResult(Long l) throws ExecutionException, InterruptedException, TimeoutException {
        // A future that is already done can be read on any thread; only an actual wait is refused
        // off a background thread.
        if (!isDone() && !com.bumptech.glide.util.Util.isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        if (this.cancelled) {
            throw new CancellationException();
        }
        if (this.failed) {
            throw new ExecutionException(this.exception);
        }
        if (this.resultReady) {
            return this.resource;
        }
        // wait(0) blocks until a notifyAll. If it returns with no flag set, the checks below end
        // in TimeoutException.
        if (l == null) {
            wait(0L);
        } else if (l.longValue() > 0) {
            long currentTimeMillis = System.currentTimeMillis();
            // Deadline example: l = 500 at time 1000 gives a deadline of 1500. A wakeup at 1200
            // with nothing done waits again for 300.
            long longValue = l.longValue() + currentTimeMillis;
            while (!isDone() && currentTimeMillis < longValue) {
                wait(longValue - currentTimeMillis);
                currentTimeMillis = System.currentTimeMillis();
            }
        }
        // Thread.interrupted also clears the interrupt flag before the exception is thrown.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        if (this.failed) {
            throw new ExecutionException(this.exception);
        }
        if (this.cancelled) {
            throw new CancellationException();
        }
        if (this.resultReady) {
            return this.resource;
        }
        throw new TimeoutException();
    }

    @Override
    public final boolean cancel(boolean z) {
        ImageLoadRequest request3;
        synchronized (this) {
            // A finished future cannot be cancelled, so false is returned and nothing changes.
            if (isDone()) {
                return false;
            }
            this.cancelled = true;
            // Wakes any thread blocked in waitForResult so it throws CancellationException.
            notifyAll();
            // With true, the request is detached and cleared; with false, the future is only
            // marked cancelled.
            if (z) {
                request3 = this.request;
                this.request = null;
            } else {
                request3 = null;
            }
        }
        if (request3 != null) {
            // clear runs after the monitor is released, so the lock is not held while the request
            // is torn down.
            request3.clear();
        }
        return true;
    }

    @Override
    public final R get() throws InterruptedException, ExecutionException {
        try {
            return waitForResult(null);
        } catch (TimeoutException e) {
            // With no timeout the wait is unbounded, so a TimeoutException here is reported as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public final synchronized boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public final synchronized boolean isDone() {
        return this.cancelled || this.resultReady || this.failed;
    }

    @Override
    public final R get(long j, @NonNull TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout is converted to milliseconds, so 2 seconds becomes 2000. Sub-millisecond
        // values truncate to 0, which skips the wait.
        return waitForResult(Long.valueOf(timeUnit.toMillis(j)));
    }

    @Override
    public final synchronized boolean onLoadFailed(@Nullable LoadException loadException, Object obj, ImageLoadTarget<R> target2, boolean z) {
        // failed and exception are set together before waking waiters, and waitForResult wraps the
        // exception in an ExecutionException.
        this.failed = true;
        this.exception = loadException;
        notifyAll();
        return false;
    }
}

/*
 * Runs a callable that produces an AsyncResult, either at once in the constructor or on a shared
 * cached thread pool. It stores that one result in a volatile field and posts a ResultDispatch to
 * the main looper, so delivery always runs on the main thread. Pool runs finish through
 * ResultFutureTask.done, which turns the outcome or the failure into an AsyncResult and hands it
 * to setResult. Both listener sets start empty with room for one entry.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class AsyncResultTask<T> {
    /**
     * Shared by every instance; a cached pool creates threads as needed and reuses idle ones.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final LinkedHashSet failureListeners;
    public final Handler mainHandler;

    /**
     * Volatile so a value written on a pool thread is visible to the main thread that reads it in
     * ResultDispatch.
     */
    @Nullable
    public volatile AsyncResult<T> result;

    public final LinkedHashSet successListeners;

    // Runs the callable on the calling thread when runNow is set, otherwise on the shared pool.
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public AsyncResultTask(Callable<AsyncResult<T>> callable, boolean runNow) {
        this.successListeners = new LinkedHashSet(1);
        this.failureListeners = new LinkedHashSet(1);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.result = null;
        if (runNow) {
            try {
                // Any Throwable from the callable is wrapped as a failure result. Either way the
                // result is set and the dispatch is posted before the constructor returns.
                setResult(callable.call());
                return;
            } catch (Throwable e) {
                setResult(new AsyncResult<>(e));
                return;
            }
        }
        EXECUTOR.execute(new ResultFutureTask(callable));
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public AsyncResultTask() {
        throw null;
    }

    public static void deliverResult(AsyncResultTask asyncResultTask, AsyncResult asyncResult) {
        asyncResultTask.setResult(asyncResult);
    }

    /**
     * Write-once rule: a second non-null result throws IllegalStateException. A null argument
     * leaves the field null, so it does not count as set.
     */
    private void setResult(@Nullable AsyncResult<T> asyncResult) {
        if (this.result == null) {
            this.result = asyncResult;
            this.mainHandler.post(new ResultDispatch(this));
            return;
        }
        throw new IllegalStateException("A task may only be set once.");
    }

    public final class ResultFutureTask extends FutureTask<AsyncResult<T>> {
        public ResultFutureTask(Callable<AsyncResult<T>> callable) {
            super(callable);
        }

        @Override
        public final void done() {
            AsyncResultTask<T> task = AsyncResultTask.this;
            // A cancelled future delivers nothing, so the result stays null.
            if (isCancelled()) {
                return;
            }
            try {
                AsyncResultTask.deliverResult(task, (AsyncResult) get());
            } catch (InterruptedException | ExecutionException e) {
                AsyncResultTask.deliverResult(task, new AsyncResult<>(e));
            }
        }
    }
}

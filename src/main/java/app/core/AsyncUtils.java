/*
 * Runs background work on one lazily created shared executor and posts work to the main thread
 * through a handler bound to the main looper. It also sometimes saves a string into a
 * shared-preferences file. submit and execute share the executor and the code that creates it.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AsyncUtils {

    public static final Random random = new Random();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static volatile ThreadPoolExecutor executor;

    public static <T> Future<T> submit(Callable<T> callable) {
        // Double-checked creation: the volatile field lets the unlocked check see a fully built
        // executor, and the lock makes sure two first callers create only one.
        if (executor == null) {
            synchronized (AsyncUtils.class) {
                if (executor == null) {
                    // One core thread, one maximum thread and an unbounded queue, so tasks run one
                    // at a time in the order they were submitted.
                    executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue());
                }
            }
        }
        return executor.submit(callable);
    }

    public static void execute(Runnable runnable) {
        if (executor == null) {
            synchronized (AsyncUtils.class) {
                if (executor == null) {
                    executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue());
                }
            }
        }
        executor.execute(runnable);
    }

    public static void maybeRecordTestValue(Context context, String str) {
        if (context == null) {
            return;
        }
        // Only about 5% of calls store the value.
        if (random.nextInt(100) < 5) {
            try {
                context.getSharedPreferences("cb_test", 0).edit().putString("ks", str).apply();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}

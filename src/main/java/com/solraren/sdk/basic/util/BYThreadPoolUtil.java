/*
 * Runs tasks on one shared cached pool, which reuses idle threads and starts a new one whenever
 * none is free.
 */
package com.solraren.sdk.basic.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's background threads. */
public class BYThreadPoolUtil {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}

/*
 * Holds one cached thread pool, created when the class loads; the executor field of every instance
 * points to it.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder2 {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public boolean initialized;
    public final ExecutorService executor = EXECUTOR;
}

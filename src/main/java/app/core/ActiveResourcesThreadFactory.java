/*
 * Gives each new thread the name glide-active-resources and wraps its task in PriorityRunnable, so
 * the thread drops to background priority before doing any work.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class ActiveResourcesThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(@NonNull Runnable runnable) {
        return new Thread(new PriorityRunnable(runnable), "glide-active-resources");
    }
}

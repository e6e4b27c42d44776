/*
 * A Runnable that, when run, initializes the given BannerAdHolder with the config, then records a
 * sample named after this class.
 */
package app.core;

import android.content.Context;

public final class DelayedSdkInitTask implements Runnable {
    public final BannerAdHolder initializer;
    public final Context context;
    public final InitParams config;

    @Override
    public final void run() {
        // Both calls pass the application context derived from the stored context, not the stored
        // context itself.
        Context applicationContext = context.getApplicationContext();
        initializer.initialize(applicationContext, config);
        String name = DelayedSdkInitTask.class.getName();
        AsyncUtils.recordSample(context.getApplicationContext(), name);
    }

    public DelayedSdkInitTask(BannerAdHolder initializer, Context context, InitParams config) {
        this.initializer = initializer;
        this.context = context;
        this.config = config;
    }
}

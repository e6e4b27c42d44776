package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Util;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    /** An executor that posts runnables to the main thread. */
    public static final Executor mainThread =
            new Executor() {
                @Override
                public final void execute(@NonNull Runnable command) {
                    Util.postOnUiThread(command);
                }
            };

    /** An executor that directly executes runnables on the calling thread. */
    public static final Executor direct =
            new Executor() {
                @Override
                public final void execute(@NonNull Runnable command) {
                    command.run();
                }
            };


}

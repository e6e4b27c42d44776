/*
 * Starts SDK initialization from a Context and does nothing when the context is null. InitPolicy
 * decides whether an InitTask runs immediately with the application context or is passed to
 * AsyncUtils along with the original context.
 */
package app.core;

import android.content.Context;

public final class SdkInitializer extends BaseInitializer {
    @Override
    public final void initWithContext(Context context, InitParams initParams) {
        if (context != null) {
            InitTask task = new InitTask(this);
            boolean runAsync = InitPolicy.shouldRunAsync(this, initParams);
            task.runAsync = runAsync;
            if (runAsync) {
                AsyncUtils.executeTask(new AsyncInitRunnable(task, context, initParams));
            } else {
                task.init(context.getApplicationContext(), initParams);
            }
        }
    }
}

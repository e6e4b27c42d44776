/*
 * Unless a hot-patch hook takes over, runs the current thread's Looper forever. Each escaping
 * IllegalArgumentException is printed, reported through CrashReport.postCatchedException, and
 * followed by a fresh Looper.loop. Any other exception ends the loop.
 */
package app.core;

import android.os.Looper;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.PatchProxy;
import com.tencent.bugly.crashreport.CrashReport;

public final class LooperLoopRunnable implements Runnable {

    @Override
    public final void run() {
        if (PatchProxy.proxy(new Object[0], null, IdiomApp.changeQuickRedirect, true, 2692, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // keeps the looper running after an IllegalArgumentException escapes it
        while (true) {
            try {
                Looper.loop();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                CrashReport.postCatchedException(e);
            }
        }
    }
}

/*
 * Crash handler body meant to run on its own thread. It prepares a Looper, prints and logs the
 * stored throwable, and passes it to CapacityUtils.REPORT_CRASH. It then blocks in Looper.loop;
 * any throwable from these steps is only printed.
 */
package app.core;

import android.os.Looper;

public final class CrashExitRunnable implements Runnable {

    public final Throwable $ex;

    public CrashExitRunnable(Throwable $ex) {
        this.$ex = $ex;
    }

    @Override
    public final void run() {
        Throwable ex = $ex;
        try {
            Looper.prepare();
            ex.printStackTrace();
            AppUtils.logDev("程序出现异常,即将退出.");

            CapacityUtils.REPORT_CRASH(ex);

            Looper.loop();

        } catch (Throwable e) {

            e.printStackTrace();

        }
    }
}

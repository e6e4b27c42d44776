/*
 * Runnable that logs a key and value with mode "I" through CrashUtil while holding the CrashUtil
 * class lock, so it cannot interleave with other code synchronized on that class.
 */
package app.core;

public final class LockedInvokeTask implements Runnable {
    public LockedInvokeTask(String str, String str2) {
        mode = "I";
        key = str;
        value = str2;
    }

    public void run() {
        synchronized (CrashUtil.class) {
            CrashUtil.log(mode, key, value);
        }
    }

    public final String mode;
    public final String key;
    public final String value;
}

package app.core;

/** Whether debug lines are built at all: only while a log printer is planted. */
public final class LogSwitch {
    public static boolean isEnabled() {
        synchronized (Logger4.printers) {
            return !Logger4.printers.isEmpty();
        }
    }
}

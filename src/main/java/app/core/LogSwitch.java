package app.core;

/** Whether debug lines are built at all: only while a log printer is planted. */
public final class LogSwitch {
    public static boolean isEnabled() {
        synchronized (LogFacade.printers) {
            return !LogFacade.printers.isEmpty();
        }
    }
}

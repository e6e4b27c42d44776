/*
 * Sends each message to every printer planted so far, at debug priority 3
 * (android.util.Log.DEBUG), with no tag or throwable. The five static fields share one Sink, whose
 * methods all come from Printer.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's log facade: messages go to every planted {@link LogPrinter}. Callers read the one
 * instance under several names and types.
 */
public final class LogFacade {
    public static final Sink instance = new Sink();
    public static final Sink LOGGER = instance;
    public static final Sink defaultLogger = instance;
    public static final Sink logger = instance;
    public static final Sink manager = instance;

    static final List<LogPrinter> printers = new ArrayList<>();

    public static void plant(LogPrinter printer) {
        // The list is its own lock; plant, debug and LogSwitch all synchronize on it.
        synchronized (printers) {
            printers.add(printer);
        }
    }

    /** A log destination; priority is android.util.Log's. */
    public abstract static class LogPrinter {
        public abstract void log(int priority, String tag, String message, Throwable t);
    }

    public static class Printer {
        public void debug(String message) {
            LogPrinter[] planted;
            synchronized (printers) {
                // A snapshot is taken under the lock so printers run outside it, and a plant
                // during logging cannot disturb the loop.
                planted = printers.toArray(new LogPrinter[0]);
            }
            for (LogPrinter printer : planted) {
                printer.log(3, null, message, null);
            }
        }

        public void log(String message) {
            debug(message);
        }

        public void write(String message) {
            debug(message);
        }
    }

    public static class LogManagerBuilder extends Printer {
    }

    public static class Sink extends LogManagerBuilder {
    }
}

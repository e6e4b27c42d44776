package app.core;

/** The app's log facade ({@link LogFacade}) under the name the notification code reads. */
public final class Tracer {
    public static final Logger logger = new Logger();

    public static class Logger extends LogFacade.Sink {
    }
}

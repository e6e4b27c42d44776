package app.core;

/** The outcome of a status fetch: the amount the server gave, or why it failed. */
public final class ProgressEvent {
    public final long amount;
    public final String message;
    public final boolean success;

    public ProgressEvent(long amount, String message, boolean success) {
        this.amount = amount;
        this.message = message;
        this.success = success;
    }
}

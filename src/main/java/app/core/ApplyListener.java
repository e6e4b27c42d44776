package app.core;

/** Told the outcome of a withdrawal application. */
public interface ApplyListener {
    void onApplied(long orderId);

    void onFail(String message);
}

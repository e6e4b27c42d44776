package app.core;

/** How many times a failed analytics config fetch is tried again. */
public final class RetryPolicy {
    public final int retries;

    public RetryPolicy(int retries) {
        this.retries = retries;
    }
}

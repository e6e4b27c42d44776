/*
 * Runnable that makes the wrapped HttpRequestTask send a GET request on whichever thread runs it.
 */
package app.core;

public final class RequestRunnable implements Runnable {
    public final HttpRequestTask task;

    @Override // java.lang.Runnable
    public final void run() {
        HttpRequestTask task = this.task;
        task.sendRequest("GET");
    }

    public RequestRunnable(HttpRequestTask task) {
        this.task = task;
    }
}

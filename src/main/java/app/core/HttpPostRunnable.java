/*
 * Runnable that, when run, makes its HttpRequestTask send a request using the POST method.
 */
package app.core;

public final class HttpPostRunnable implements Runnable {
    public HttpPostRunnable(HttpRequestTask client) {
        this.client = client;
    }

    public final HttpRequestTask client;

    @Override
    public final void run() {
        client.sendRequest("POST");
    }
}

package app.core;

public final class PostRunnable2 implements Runnable {
    public PostRunnable2(HttpRequestTask client) {
        this.client = client;
    }

    public final HttpRequestTask client;

    @Override
    public final void run() {
        client.sendRequest("POST");
    }
}

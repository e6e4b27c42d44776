/*
 * Runnable posted on the main looper by FullScreenVideoAd.load; when the delay ends it passes its
 * request id, start time and callback to handleLoadTimeout, which ignores superseded or settled
 * requests.
 */
package app.core;

public final class LoadTimeoutTask implements Runnable {
    public final FullScreenVideoAd owner;
    public final int requestId;
    public final long startTime;
    public final BaseAdController.Callback callback;

    public LoadTimeoutTask(FullScreenVideoAd owner, int requestId, long startTime, SlotCallbackB callback) {
        this.owner = owner;
        this.requestId = requestId;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void run() {
        owner.handleLoadTimeout(requestId, startTime, callback);
    }
}

/*
 * Tracks requests through being offered, queued, completed or removed, and reports readiness.
 */
package app.core;

public interface TaskQueue {
    boolean contains(Request2 request);

    void complete(Request2 request);

    boolean isQueued(Request2 request);

    boolean isReady();

    boolean offer(Request2 request);

    void remove(Request2 request);
}

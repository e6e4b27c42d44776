/*
 * Tracks requests in a weakly held set and a strongly held pending list, and clears a request when
 * it is removed from either.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks requests and removes them on demand.
 */
public final class RequestTracker {
    /**
     * Backed by a WeakHashMap, so unreferenced requests can leave the set and the count in
     * toString can shrink on its own.
     */
    public final Set<Request2> requests = Collections.newSetFromMap(new WeakHashMap());
    public final ArrayList pendingRequests = new ArrayList();
    public boolean isPaused;

    @Override
    public final String toString() {
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.isPaused + "}";
    }

    /**
     * A null request counts as success. Both removals always run, so the request leaves each
     * collection; clear, then release if asked, happen only if it was in at least one.
     */
    public final boolean clearAndRemove(@Nullable Request2 request, boolean releaseAfterClear) {
        if (request == null) {
            return true;
        }
        boolean remove = this.requests.remove(request);
        boolean removedPending = this.pendingRequests.remove(request);
        boolean removed = true;
        if (!remove) {
            if (!removedPending) {
                removed = false;
            }
        }
        if (removed) {
            request.clear();
            if (releaseAfterClear) {
                request.release();
            }
        }
        return removed;
    }
}

/*
 * Runs two image requests in sequence under one shared lock. begin starts only the primary; when
 * the primary succeeds, the thumbnail is begun; only the thumbnail's success is reported up to the
 * parent. Failures of either child are reported up at once. Each child's progress is an int
 * guarded by requestLock: begin writes 1, pause writes 2, the initial value and clear use 3,
 * failure writes 4 and success writes 5. The can* checks combine the parent's answer with
 * matchesRequest, which admits the thumbnail only after the primary has reached 5.
 */
package app.core;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class PairedRequestCoordinator implements RequestCoordinator, ImageLoadRequest {
    /**
     * Both children must be assigned before any other method runs, since almost every method
     * dereferences them.
     */
    public volatile ImageLoadRequest primary;
    public volatile ImageLoadRequest thumbnail;
    @GuardedBy("requestLock")
    public int primaryState = 3;
    @GuardedBy("requestLock")
    public int thumbState = 3;
    public final Object requestLock;
    @Nullable
    public final RequestCoordinator parent;

    /**
     * The lock object comes from the caller, so it can be shared with the parent and the children.
     */
    public PairedRequestCoordinator(Object obj, @Nullable RequestCoordinator requestCoordinator) {
        this.requestLock = obj;
        this.parent = requestCoordinator;
    }

    @Override
    public final void begin() {
        synchronized (this.requestLock) {
            // A primary already at 1 is left alone, so calling begin twice does not restart it; a
            // paused (2) or cleared (3) primary is started again.
            if (this.primaryState != 1) {
                this.primaryState = 1;
                this.primary.begin();
            }
        }
        return;
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.requestLock) {
            z = this.primaryState == 1 || this.thumbState == 1;
        }
        return z;
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.requestLock) {
            z = this.primaryState == 5 && this.thumbState == 5;
        }
        return z;
    }

    @Override
    public final boolean isResourceSet() {
        boolean z;
        synchronized (this.requestLock) {
            // Asks the children themselves rather than the recorded states.
            z = this.primary.isResourceSet() || this.thumbnail.isResourceSet();
        }
        return z;
    }

    @Override
    public final void clear() {
        synchronized (this.requestLock) {
            // The primary is always cleared, while the thumbnail is cleared only when it left
            // state 3.
            this.primaryState = 3;
            this.primary.clear();
            if (this.thumbState != 3) {
                this.thumbState = 3;
                this.thumbnail.clear();
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this.requestLock) {
            // Only children at 1 are paused; resuming goes through begin, which restarts the
            // primary alone.
            if (this.primaryState == 1) {
                this.primaryState = 2;
                this.primary.pause();
            }
            if (this.thumbState == 1) {
                this.thumbState = 2;
                this.thumbnail.pause();
            }
        }
    }

    @Override
    public final boolean isAnyResourceSet() {
        boolean z;
        synchronized (this.requestLock) {
            z = this.primaryState == 5 || this.thumbState == 5;
        }
        return z;
    }

    @Override
    public final boolean canSetImage(ImageLoadRequest request) {
        boolean z;
        synchronized (this.requestLock) {
            z = true;
            // A parent veto makes the answer false before this request is looked at; with no
            // parent, only matchesRequest decides.
            if (this.parent != null && !this.parent.canSetImage(this)) {
                z = false;
            }
            if (!z || !matchesRequest(request)) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean canNotifyStatusChanged(ImageLoadRequest request) {
        boolean z;
        synchronized (this.requestLock) {
            z = true;
            if (this.parent != null && !this.parent.canNotifyStatusChanged(this)) {
                z = false;
            }
            if (!z || !matchesRequest(request)) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean canNotifyCleared(ImageLoadRequest request) {
        boolean z;
        synchronized (this.requestLock) {
            z = true;
            if (this.parent != null && !this.parent.canNotifyCleared(this)) {
                z = false;
            }
            if (!z || !matchesRequest(request)) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void onRequestSuccess(ImageLoadRequest request) {
        synchronized (this.requestLock) {
            // Any request not equal to the thumbnail counts as the primary here. Its success
            // starts the thumbnail unless it is already at 1, and nothing is reported up yet.
            if (!request.equals(this.thumbnail)) {
                this.primaryState = 5;
                if (this.thumbState != 1) {
                    this.thumbState = 1;
                    this.thumbnail.begin();
                }
            } else {
                this.thumbState = 5;
                if (this.parent != null) {
                    this.parent.onRequestSuccess(this);
                }
            }
        }
    }

    @Override
    public final void onRequestFailed(ImageLoadRequest request) {
        synchronized (this.requestLock) {
            // The parent is told of a failure even when the request matches neither child, in
            // which case neither state changes.
            if (request.equals(this.primary)) {
                this.primaryState = 4;
            } else if (request.equals(this.thumbnail)) {
                this.thumbState = 4;
            }
            if (this.parent != null) {
                this.parent.onRequestFailed(this);
            }
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.requestLock) {
            // Walks up through parents until one has none, returning that topmost coordinator.
            root = this.parent != null ? this.parent.getRoot() : this;
        }
        return root;
    }

    @Override
    public final boolean isEquivalentTo(ImageLoadRequest request) {
        // Two coordinators are equivalent only when both primaries and both thumbnails are
        // equivalent pairwise; no lock is taken here.
        if (!(request instanceof PairedRequestCoordinator)) {
            return false;
        }
        PairedRequestCoordinator pairedRequestCoordinator = (PairedRequestCoordinator) request;
        return this.primary.isEquivalentTo(pairedRequestCoordinator.primary) && this.thumbnail.isEquivalentTo(pairedRequestCoordinator.thumbnail);
    }

    @GuardedBy("requestLock")
    public final boolean matchesRequest(ImageLoadRequest request) {
        // For example, with primaryState at 1 only the primary matches; after onRequestSuccess
        // sets it to 5, the thumbnail matches as well.
        return request.equals(this.primary) || (this.primaryState == 5 && request.equals(this.thumbnail));
    }
}

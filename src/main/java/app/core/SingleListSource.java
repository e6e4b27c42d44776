/*
 * FrameSource that ignores timestamps: each call returns the same list, index -1, duration 0 and a
 * loop count of 1.
 */
package app.core;

import java.util.List;

public final class SingleListSource implements FrameSource {

    public final List<Format> items;

    public SingleListSource(List<Format> items) {
        // The list reference is stored as given, so later changes by the caller show through
        // getFrames.
        this.items = items;
    }

    @Override
    public final List<Format> getFrames(long timeStamp) {
        return this.items;
    }

    @Override
    public final int indexOf(long timeStamp) {
        return -1;
    }

    @Override
    public final long getDuration(int bound) {
        return 0;
    }

    @Override
    public final int getLoopCount() {
        return 1;
    }
}

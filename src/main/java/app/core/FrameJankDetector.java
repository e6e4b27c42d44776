/*
 * Tracks frame timestamps in two WindowStats and judges stability from the short window alone;
 * longWindow and the other fields are not read by the shown methods. Each WindowStats takes the
 * gap between its first two frames as a fixed baseline. Each later gap that differs from the
 * baseline by more than 1 ms sets a flag in a 15-slot ring.
 */
package app.core;

import java.util.Arrays;

public final class FrameJankDetector {
    public int jankCount;
    public long lastFrameTime;
    public FrameJankDetector.WindowStats longWindow;
    public FrameJankDetector.WindowStats shortWindow;
    public boolean started;

    public FrameJankDetector() {
        this.shortWindow = new FrameJankDetector.WindowStats();
        this.longWindow = new FrameJankDetector.WindowStats();
        this.lastFrameTime = -9223372036854775807L;
    }

    public final boolean isStable() {
        return this.shortWindow.isStable();
    }

    public static final class WindowStats {
        public int badCount;
        public long baseline;
        public long firstTime;
        public long frameCount;
        public long lastTime;
        public long sampleCount;
        public long totalInterval;
        /**
         * Ring of 15 slots indexed by frameCount % 15; badCount always equals the number of true
         * slots, because each flip adjusts it by one and reset clears both.
         */
        public final boolean[] jankFlags = new boolean[15];

        public final void addFrame(long frameTimeNanos) {
            long interval;
            final boolean[] isJank;
            final long diff;
            int idx;
            if (this.frameCount == 0L) {
                this.firstTime = frameTimeNanos;
            } else if (this.frameCount == 1L) {
                interval = frameTimeNanos - this.firstTime;
                this.baseline = interval;
                this.totalInterval = interval;
                this.sampleCount = 1L;
            } else {
                // From the third frame on, gaps are compared with the fixed baseline: with a
                // baseline of 16,666,667 ns, a gap of 33,333,334 ns differs by 16,666,667, so slot
                // frameCount % 15 is flagged until a later matching gap lands in that slot.
                interval = frameTimeNanos - this.lastTime;
                idx = (int)(this.frameCount % 15L);
                diff = Math.abs(interval - this.baseline);
                isJank = this.jankFlags;
                // intervals within 1 ms of the baseline count as matching
                if (diff <= 1000000L) {
                    ++this.sampleCount;
                    this.totalInterval += interval;
                    if (isJank[idx]) {
                        isJank[idx] = false;
                        --this.badCount;
                    }
                } else if (!isJank[idx]) {
                    isJank[idx] = true;
                    ++this.badCount;
                }
            }

            ++this.frameCount;
            this.lastTime = frameTimeNanos;
        }

        /**
         * Leaves baseline, firstTime and lastTime as they are, but with frameCount at zero the
         * next two frames overwrite them.
         */
        public final void reset() {
            this.frameCount = 0L;
            this.sampleCount = 0L;
            this.totalInterval = 0L;
            this.badCount = 0;
            Arrays.fill(this.jankFlags, false);
        }

        public final boolean isStable() {
            return this.frameCount > 15L && this.badCount == 0;
        }
    }
}

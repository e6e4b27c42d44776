/*
 * Keeps the polling schedule for reading playback timestamps from an AudioTrack. On API 19 and
 * above the constructor wraps the track in a V19Timestamp and enters state 0. Below that there is
 * no wrapper and the poller stays in state 3. setState picks a sleep interval for each state, and
 * state 0 also resets the time and position bookkeeping.
 */
package app.core;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class AudioTimestampPoller {
    @Nullable
    public final V19Timestamp audioTimestampV19;

    public long initialSystemTimeUs;
    public long sleepIntervalUs;
    public long lastSystemTimeUs;
    public long lastPositionFrames;
    public int state;

    public AudioTimestampPoller(AudioTrack audioTrack) {
        if (AudioConstants.SDK_INT >= 19) {
            audioTimestampV19 = new V19Timestamp(audioTrack);
            startPolling();
        } else {
            this.audioTimestampV19 = null;
            setState(3);
        }
    }

    /**
     * Intervals are in microseconds: states 0 and 1 sleep 10 ms, 2 and 3 sleep 10 s, and 4 sleeps
     * 0.5 s. Any other value throws IllegalStateException after the state field has already been
     * written.
     */
    public final void setState(int state) {
        this.state = state;
        if (state != 0) {
            if (state != 1) {
                if (state != 2 && state != 3) {
                    if (state != 4) {
                        throw new IllegalStateException();
                    }
                    this.sleepIntervalUs = 500000;
                    return;
                }
                this.sleepIntervalUs = 10000000;
                return;
            }
            this.sleepIntervalUs = 10000;
            return;
        }
        // State 0 clears the last time, sets the last position to -1 and takes the start time in
        // microseconds (nanoTime / 1000).
        this.lastSystemTimeUs = 0;
        this.lastPositionFrames = -1;
        this.initialSystemTimeUs = System.nanoTime() / 1000;
        this.sleepIntervalUs = 10000;
    }

    /**
     * Without a wrapper this does nothing, so a poller built below API 19 stays in state 3.
     */
    public final void startPolling() {
        if (this.audioTimestampV19 != null) {
            setState(0);
        }
    }

    @RequiresApi(19)
    public static final class V19Timestamp {
        public final AudioTimestamp timestamp;
        public final AudioTrack audioTrack;
        public long lastFramePosition;
        public long lastFrameTimeNanos;
        public long lastNanoTime;

        public V19Timestamp(AudioTrack audioTrack) {
            this.audioTrack = audioTrack;
            this.timestamp = new AudioTimestamp();
        }
    }
}

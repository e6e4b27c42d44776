package app.core;

import com.google.android.exoplayer2.o0O0O00;
import com.google.android.exoplayer2.trackselection.OooO0O0;

/**
 * Values whose names end in Us are in microseconds. Speed is passed with them so decisions can
 * allow for the playback rate.
 */
public interface PlaybackController {
    void setTrackSelections(o0O0O00[] renderers, OooO0O0[] trackSelections);

    boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed);

    void onPrepared();

    BufferAllocator getAllocator();

    void reset();

    void release();

    boolean shouldPlayNow(long playbackPositionUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs);

    boolean isLoading();

    long getCurrentPositionUs();
}

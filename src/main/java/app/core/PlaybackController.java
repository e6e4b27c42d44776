/*
 * Load-control contract: an implementer receives the chosen renderers and tracks, hands out the
 * buffer allocator, decides from buffered time or position and speed whether to start or keep
 * playing, and is told of prepare, reset and release.
 */
package app.core;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.Allocator;

public interface PlaybackController {
    void setTrackSelections(Renderer[] renderers, ExoTrackSelection[] trackSelections);

    boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed);

    void onPrepared();

    Allocator getAllocator();

    void reset();

    void release();

    boolean shouldPlayNow(long playbackPositionUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs);

    boolean isLoading();

    long getCurrentPositionUs();
}

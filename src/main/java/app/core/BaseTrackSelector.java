package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

/**
 * Base class for track selectors.
 */
public abstract class BaseTrackSelector {

    public interface SelectorListener {
    }

    @Nullable
    public SelectorListener listener;
    @Nullable
    public com.google.android.exoplayer2.upstream.BandwidthMeter upstreamSource;

    /**
     * Selects tracks for the given renderers and track groups.
     */
    public abstract TrackSelectorResult selectTracks(RendererCapabilities[] rendererCapabilities, com.google.android.exoplayer2.source.TrackGroupArray trackGroups) throws com.google.android.exoplayer2.ExoPlaybackException;

    /**
     * Returns the {@link TrackSelectionParameters} of the selector.
     */
    public TrackSelectionParameters getTrackSelectionParameters() {
        return TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT;
    }

    /**
     * Sets the {@link TrackSelectionParameters}.
     *
     * @param trackSelectionParameters The {@link TrackSelectionParameters}.
     */
    public void setTrackSelectionParameters(TrackSelectionParameters trackSelectionParameters) {
        // Do nothing.
    }

    public abstract void onResult(@Nullable Object eval);
}

package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * Base class for track selectors.
 */
public abstract class BaseTrackSelector {

    public interface SelectorListener {
    }

    @Nullable
    public SelectorListener listener;
    @Nullable
    public com.google.android.exoplayer2.upstream.OooO00o upstreamSource;

    /**
     * Selects tracks for the given renderers and track groups.
     */
    public abstract TrackSelectionOutput selectTracks(RendererSupport[] rendererCapabilities, TrackGroupSet trackGroups) throws com.google.android.exoplayer2.OooOOO;

    /**
     * Returns the {@link TrackSelectionParameters} of the selector.
     */
    public TrackSelectionParameters getTrackSelectionParameters() {
        return TrackSelectionParameters.礱咄頑;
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

/*
 * Holds an immutable snapshot of player state: timeline, current and loading period ids,
 * positions, state, error, track data, metadata and play flags. Each copyWith method builds a new
 * instance that differs from the receiver only in the fields it takes as arguments. Three
 * buffering and position fields are volatile and may be updated in place, so a copy takes whatever
 * values they hold at the moment it is made. createDummy supplies a starting instance whose two
 * period ids are both the shared emptyPeriodId.
 */
package app.core;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public final class RequestParams {

  public final com.google.android.exoplayer2.o000000O timeline;
  public final com.google.android.exoplayer2.source.OooOOO.OooO00o periodId;
  /**
   * Filled from the constructor's requestedContentPositionUs argument; only copyWithPeriodInfo
   * replaces it, together with contentPositionUs.
   */
  public final long requestedPositionUs;
  public final long contentPositionUs;
  public final int playbackState;
  /**
   * Null when there is no error; copyWithPlaybackError is the only copy method that changes it.
   */
  @Nullable public final com.google.android.exoplayer2.OooOOO playbackError;
  /**
   * No copy method changes isLoading, offloadSchedulingEnabled or the timeline-independent
   * playbackParameters except through their own constructor arguments; isLoading and
   * offloadSchedulingEnabled can only be set by calling the constructor.
   */
  public final boolean isLoading;
  /**
   * Typed as TrackGroups; copyWithPeriodInfo fills it from its trackGroups argument and fills
   * trackSelector from its trackSelectorResult argument.
   */
  public final TrackGroups trackSelectorResult;
  public final TrackSelectionOutput trackSelector;
  public final List<Metadata> staticMetadata;
  /**
   * Kept apart from periodId: copyWithPeriodInfo moves periodId but leaves this untouched, and
   * only copyWithLoadingPeriodId changes it.
   */
  public final com.google.android.exoplayer2.source.OooOOO.OooO00o loadingPeriodId;
  public final boolean playWhenReady;
  /**
   * Filled from the constructor's playbackSuppressionReason and also from the int argument of
   * copyWithPlayWhenReady.
   */
  public final int suppressionReason;
  public final com.google.android.exoplayer2.o0OOO0o playbackParameters;

  // Playback position.
  public volatile long bufferedPositionUs;
  /**
   * Unlike every other field these three are volatile and non-final, so another thread may write
   * them directly and readers see the latest write. Among the copy methods only copyWithPeriodInfo
   * supplies new values, and it replaces totalBufferedDurationUs and positionUs but keeps
   * bufferedPositionUs.
   */
  public volatile long totalBufferedDurationUs;
  public volatile long positionUs;

  public final boolean sleepingForOffload;
  public final boolean offloadSchedulingEnabled;

  /**
   * Created once when the class loads, around a new Object, and shared by every dummy instance as
   * both its period id and its loading period id.
   */
  public static final com.google.android.exoplayer2.source.OooOOO.OooO00o emptyPeriodId =
      new com.google.android.exoplayer2.source.OooOOO.OooO00o(new Object());

  public RequestParams(
      com.google.android.exoplayer2.o000000O timeline,
      com.google.android.exoplayer2.source.OooOOO.OooO00o periodId,
      long requestedContentPositionUs,
      long contentPositionUs,
      int playbackState,
      @Nullable com.google.android.exoplayer2.OooOOO playbackError,
      boolean isLoading,
      TrackGroups trackSelectorResult,
      TrackSelectionOutput trackSelector,
      List<Metadata> staticMetadata,
      com.google.android.exoplayer2.source.OooOOO.OooO00o loadingMediaPeriodId,
      boolean playWhenReady,
      int playbackSuppressionReason,
      com.google.android.exoplayer2.o0OOO0o playbackParameters,
      long bufferedPositionUs,
      long totalBufferedDurationUs,
      long positionUs,
      boolean sleepingForOffload,
      boolean offloadSchedulingEnabled) {
    // Arguments are stored as given without checks; staticMetadata keeps the caller's list
    // reference.
    this.timeline = timeline;
    this.periodId = periodId;
    this.requestedPositionUs = requestedContentPositionUs;
    this.contentPositionUs = contentPositionUs;
    this.playbackState = playbackState;
    this.playbackError = playbackError;
    this.isLoading = isLoading;
    this.trackSelectorResult = trackSelectorResult;
    this.trackSelector = trackSelector;
    this.staticMetadata = staticMetadata;
    this.loadingPeriodId = loadingMediaPeriodId;
    this.playWhenReady = playWhenReady;
    this.suppressionReason = playbackSuppressionReason;
    this.playbackParameters = playbackParameters;
    this.bufferedPositionUs = bufferedPositionUs;
    this.totalBufferedDurationUs = totalBufferedDurationUs;
    this.positionUs = positionUs;
    this.sleepingForOffload = sleepingForOffload;
    this.offloadSchedulingEnabled = offloadSchedulingEnabled;
  }

  /**
   * Everything except the track selector output is an empty, zero or false constant, with
   * requestedContentPositionUs at -9223372036854775807L and playbackState at 1.
   */
  public static RequestParams createDummy(TrackSelectionOutput emptyTrackSelectorResult) {
    return new RequestParams(
        com.google.android.exoplayer2.o000000O.镐藻,
        emptyPeriodId,
        /* requestedContentPositionUs= */ -9223372036854775807L,
        /* contentPositionUs= */ 0,
        /* playbackState= */ 1,
        /* playbackError= */ null,
        /* isLoading= */ false,
        TrackGroups.EMPTY,
        emptyTrackSelectorResult,
        ListConstants.EMPTY,
        emptyPeriodId,
        /* playWhenReady = */ false,
        /* playbackSuppressionReason= */ 0,
        com.google.android.exoplayer2.o0OOO0o.偣炱嘵蟴峗舟轛,
        /* bufferedPositionUs= */ 0,
        /* totalBufferedDurationUs= */ 0,
        /* positionUs= */ 0,
        /* sleepingForOffload= */ false,
        /* offloadSchedulingEnabled= */ false);
  }

  /**
   * Replaces the period id, the three content and playback positions, total buffered duration,
   * tracks and metadata in one step. For example, a dummy copied with positionUs 5000 and
   * totalBufferedDurationUs 2000 gets those values but keeps bufferedPositionUs at 0 and
   * loadingPeriodId at emptyPeriodId.
   */
  @CheckResult
  public final RequestParams copyWithPeriodInfo(
      com.google.android.exoplayer2.source.OooOOO.OooO00o periodId,
      long positionUs,
      long requestedContentPositionUs,
      long contentPositionUs,
      long totalBufferedDurationUs,
      TrackGroups trackGroups,
      TrackSelectionOutput trackSelectorResult,
      List<Metadata> staticMetadata) {
    // The trackGroups argument goes into the trackSelectorResult slot and trackSelectorResult into
    // the trackSelector slot, matching the constructor's parameter types.
    return new RequestParams(
        timeline,
        periodId,
        requestedContentPositionUs,
        contentPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingPeriodId,
        playWhenReady,
        suppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        sleepingForOffload,
        offloadSchedulingEnabled);
  }

  /**
   * The receiver is never modified, so ignoring the returned copy discards the change; the same
   * holds for every copy method below.
   */
  @CheckResult
  public final RequestParams copyWithPlaybackParameters(
      com.google.android.exoplayer2.o0OOO0o playbackParameters) {
    return new RequestParams(
        timeline,
        periodId,
        requestedPositionUs,
        contentPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackSelectorResult,
        trackSelector,
        staticMetadata,
        loadingPeriodId,
        playWhenReady,
        suppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        sleepingForOffload,
        offloadSchedulingEnabled);
  }

  /**
   * Changes only playbackState; the error, if any, is carried over unchanged.
   */
  @CheckResult
  public final RequestParams copyWithPlaybackState(int playbackState) {
    return new RequestParams(
        timeline,
        periodId,
        requestedPositionUs,
        contentPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackSelectorResult,
        trackSelector,
        staticMetadata,
        loadingPeriodId,
        playWhenReady,
        suppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        sleepingForOffload,
        offloadSchedulingEnabled);
  }

  /**
   * Passing null yields a copy with no error while every other field stays the same.
   */
  @CheckResult
  public final RequestParams copyWithPlaybackError(
      @Nullable com.google.android.exoplayer2.OooOOO playbackError) {
    return new RequestParams(
        timeline,
        periodId,
        requestedPositionUs,
        contentPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackSelectorResult,
        trackSelector,
        staticMetadata,
        loadingPeriodId,
        playWhenReady,
        suppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        sleepingForOffload,
        offloadSchedulingEnabled);
  }

  /**
   * Swaps the timeline but keeps both period ids and all positions as they are.
   */
  @CheckResult
  public final RequestParams copyWithTimeline(com.google.android.exoplayer2.o000000O timeline) {
    return new RequestParams(
        timeline,
        periodId,
        requestedPositionUs,
        contentPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackSelectorResult,
        trackSelector,
        staticMetadata,
        loadingPeriodId,
        playWhenReady,
        suppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        sleepingForOffload,
        offloadSchedulingEnabled);
  }

  /**
   * Moves only the loading period; the playing periodId and its positions stay put.
   */
  @CheckResult
  public final RequestParams copyWithLoadingPeriodId(
      com.google.android.exoplayer2.source.OooOOO.OooO00o loadingPeriodId) {
    return new RequestParams(
        timeline,
        periodId,
        requestedPositionUs,
        contentPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackSelectorResult,
        trackSelector,
        staticMetadata,
        loadingPeriodId,
        playWhenReady,
        suppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        sleepingForOffload,
        offloadSchedulingEnabled);
  }

  /**
   * Changes sleepingForOffload only; offloadSchedulingEnabled is carried over.
   */
  @CheckResult
  public final RequestParams copyWithSleepingForOffload(boolean sleepingForOffload) {
    return new RequestParams(
        timeline,
        periodId,
        requestedPositionUs,
        contentPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackSelectorResult,
        trackSelector,
        staticMetadata,
        loadingPeriodId,
        playWhenReady,
        suppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        sleepingForOffload,
        offloadSchedulingEnabled);
  }

  /**
   * The reason comes first and is stored as suppressionReason; for example
   * copyWithPlayWhenReady(2, true) yields playWhenReady true and suppressionReason 2.
   */
  @CheckResult
  public final RequestParams copyWithPlayWhenReady(
      int playWhenReadyChangeReason, boolean playWhenReady) {
    return new RequestParams(
        timeline,
        periodId,
        requestedPositionUs,
        contentPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackSelectorResult,
        trackSelector,
        staticMetadata,
        loadingPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        sleepingForOffload,
        offloadSchedulingEnabled);
  }
}

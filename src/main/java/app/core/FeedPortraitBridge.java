/*
 * Adapts the feed portrait video listener to a FeedPresenter by forwarding each playback callback
 * to the matching presenter method. Only the pause button click is swallowed.
 */
package app.core;

import com.baidu.mobads.sdk.api.IFeedPortraitListener;

public final class FeedPortraitBridge implements IFeedPortraitListener {
    public final FeedPresenter presenter;

    public FeedPortraitBridge(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Pause button clicks are ignored here; the later playPause callback still notifies the
     * presenter.
     */
    @Override
    public final void pauseBtnClick() {
    }

    @Override
    public final void playCompletion() {
        this.presenter.onPlaybackCompleted();
    }

    @Override
    public final void playError() {
        // The SDK callback carries no error detail, so a fixed message is passed on.
        this.presenter.onPlaybackError("error is null");
    }

    @Override
    public final void playPause() {
        this.presenter.onPlaybackPaused();
    }

    @Override
    public final void playRenderingStart() {
        this.presenter.onRenderingStarted();
    }

    @Override
    public final void playResume() {
        this.presenter.onPlaybackResumed();
    }
}

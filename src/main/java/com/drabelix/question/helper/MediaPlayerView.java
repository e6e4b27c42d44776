/*
 * Plays one short sound per call through a lazily built ExoPlayer that is shown in this
 * PlayerView. playSound resets the player and returns early when sound is turned off in
 * preferences. Otherwise it builds a progressive source, either from the given URL or from a
 * bundled raw resource, and for URL playback attaches a LoudnessEnhancer to the player's audio
 * session. releaseEffects tears that effect down and runs pendingAction when playback ends or
 * fails; detachEffects tears it down without running the action, on reset or detach. While
 * playing, progressHandler reposts itself every 500 ms and calls each registered PositionListener.
 */
package com.drabelix.question.helper;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import cn.lorrerel.cycqg.R;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;

import app.core.PatchConfig;
import app.core.StringUtils;
import app.core.XorUtil;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint("UnsafeOptInUsageError")
public final class MediaPlayerView extends PlayerView {

	/**
	 * Calls releaseEffects on this view; both releaseEffects and detachEffects remove it from
	 * mainHandler so a queued copy cannot run after teardown.
	 */
	public final Runnable releaseRunnable = new Runnable() {
		@Override
		public final void run() {
			MediaPlayerView.releaseEffects(MediaPlayerView.this);
		}
	};
	/**
	 * Main-looper handler whose message 1 drives the tick loop; it is assigned in the two-argument
	 * constructor.
	 */
	public final Handler progressHandler;
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Holds the ExoPlayer, which PlayerFactory builds on the first getExoPlayer call;
	 * onDetachedFromWindow releases it.
	 */
	public final Lazy playerLazy;

	public final ArrayList<MediaPlayerView.PositionListener> positionListeners =
			new ArrayList<MediaPlayerView.PositionListener>();

	public LoudnessEnhancer loudnessEnhancer;
	/**
	 * Set true only on the URL branch of playSound and cleared by both teardown methods;
	 * onPlayerError releases effects only while it is true.
	 */
	public boolean loudnessActive;

	/**
	 * releaseEffects runs this at most once, and detachEffects drops it without running it.
	 */
	public Runnable pendingAction;
	/**
	 * Passed to the player just before prepare; it defaults to false, so playSound only prepares
	 * unless a caller sets it.
	 */
	public boolean playWhenReady;

	/**
	 * Delegates so that progressHandler and playerLazy are initialised.
	 */
	public MediaPlayerView(Context context) {
		this(context, null);
	}

	/**
	 * pendingAction is read and nulled before it runs, so if the action calls releaseEffects again
	 * it finds null and does not run twice.
	 */
	public static final void releaseEffects(MediaPlayerView view) {
		view.loudnessActive = false;
		LoudnessEnhancer enhancer = view.loudnessEnhancer;
		if (enhancer != null) {
			enhancer.release();
		}

		view.loudnessEnhancer = null;
		view.mainHandler.removeCallbacks(view.releaseRunnable);
		Runnable action = view.pendingAction;
		view.pendingAction = null;
		if (action != null) {
			action.run();
		}

	}

	@Override
	public final void onDetachedFromWindow() {
		// Order matters: effects are freed and tick messages dropped before the player is
		// released. getExoPlayer here creates the player if it was never built.
		detachEffects();
		progressHandler.removeCallbacksAndMessages(null);
		getExoPlayer().release();
		super.onDetachedFromWindow();
	}

	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();
		// Binding the player also triggers its lazy creation; the tick loop checks getPlayer(), so
		// no ticks fire before this runs.
		this.setPlayer(this.getExoPlayer());
		this.setShutterBackgroundColor(Color.TRANSPARENT);
		// Each call adds another listener; this listener starts ticks and triggers releaseEffects.
		this.getExoPlayer().addListener(new MediaPlayerView.PlayerEventListener());

	}

	public final void playSound(String url, boolean isCorrect) {
		// The reset comes before the preference check, so a call made with sound off still stops
		// whatever was playing.
		this.resetPlayer();

		if (!PreferManager.isOpenSound()) {
			return;
		}
		// DefaultDataSource sends http(s) reads to the shared HTTP factory and serves raw resource
		// URIs itself, so both branches can use it.
		DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this.getContext(),
				(DataSource.Factory) MediaSourceHolder.lazyFactory.getValue());
		// URL playback needs isCorrect to be true and url to contain the string returned by
		// XorUtil; every other call plays a bundled effect.
		boolean playFromUrl = isCorrect && StringUtils.contains(url, XorUtil.xorStrings("", ""), false);

		ProgressiveMediaSource mediaSource = null;
		if (playFromUrl) {
			this.loudnessActive = true;
			DefaultExtractorsFactory loadPolicy = new DefaultExtractorsFactory();
			// Each created extractor is a BundledExtractorsAdapter over the default extractor set.
			ProgressiveMediaExtractor.Factory progressiveFactory = playerId -> new BundledExtractorsAdapter(loadPolicy);
			DefaultDrmSessionManagerProvider drmSessionManager =
					new DefaultDrmSessionManagerProvider();
			DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
			MediaItem.Builder itemBuilder = new MediaItem.Builder();
			itemBuilder.setUri(Uri.parse(url));
			MediaItem mediaItem = itemBuilder.build();
			mediaItem.localConfiguration.getClass();
			// The player re-checks whether to keep loading after every 1048576 bytes (1 MiB).
			mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory,
					progressiveFactory).setDrmSessionManagerProvider(
					drmSessionManager).setLoadErrorHandlingPolicy(
					loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(
					1048576).createMediaSource(mediaItem);
		} else {
			// isCorrect picks R.raw.right or R.raw.wrong.
			Uri uri = RawResourceDataSource.buildRawResourceUri(isCorrect ? R.raw.right : R.raw.wrong);
			MediaItem.Builder itemBuilder = new MediaItem.Builder();
			itemBuilder.setUri(uri);
			MediaItem mediaItem = itemBuilder.build();
			XorUtil.xorStrings("", "");
			DefaultExtractorsFactory loadPolicy = new DefaultExtractorsFactory();
			ProgressiveMediaExtractor.Factory progressiveFactory = playerId -> new BundledExtractorsAdapter(loadPolicy);
			DefaultDrmSessionManagerProvider drmSessionManager =
					new DefaultDrmSessionManagerProvider();
			DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = (new DefaultLoadErrorHandlingPolicy());
			mediaItem.localConfiguration.getClass();
			mediaSource = (new ProgressiveMediaSource.Factory(dataSourceFactory,
					progressiveFactory).setDrmSessionManagerProvider(
					drmSessionManager).setLoadErrorHandlingPolicy(
					loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(
					1048576).createMediaSource(mediaItem));
		}

		XorUtil.xorStrings("", "");
		// URL audio plays at full volume and bundled effects at 0.7.
		this.getExoPlayer().setVolume(playFromUrl ? 1.0F : 0.7F);
		this.getExoPlayer().setRepeatMode(Player.REPEAT_MODE_OFF);
		this.getExoPlayer().setMediaSource(mediaSource);
		// The session id is read after the source is set; the enhancer is built only when the id
		// is positive.
		int audioSessionId = this.getExoPlayer().getAudioSessionId();
		// Releasing any held enhancer first keeps at most one attached to the session.
		LoudnessEnhancer previousEnhancer = this.loudnessEnhancer;
		if (previousEnhancer != null) {
			previousEnhancer.release();
		}

		this.loudnessEnhancer = null;
		// loudnessActive is set only on the URL branch, so bundled effects get no boost.
		if (this.loudnessActive && audioSessionId > 0) {
			try {
				LoudnessEnhancer enhancer = this.loudnessEnhancer = new LoudnessEnhancer(audioSessionId);
				// The gain is in millibels, so 600 raises the level by 6 dB.
				enhancer.setTargetGain(600);
				enhancer.setEnabled(true);
			} catch (RuntimeException exception) {
				LoudnessEnhancer failedEnhancer = this.loudnessEnhancer;
				if (failedEnhancer != null) {
					failedEnhancer.release();
				}

				this.loudnessEnhancer = null;
				XorUtil.xorStrings("", "");
				XorUtil.xorStrings("", "");
				exception.getMessage();
				ChangeQuickRedirect changeQuickRedirect = PatchConfig.changeQuickRedirect;
			}
		}


		this.getExoPlayer().setPlayWhenReady(this.playWhenReady);
		// prepare runs after every setting is applied; playback starts only if playWhenReady is
		// true.
		this.getExoPlayer().prepare();
	}

	public final void resetPlayer() {
		this.detachEffects();
		this.getExoPlayer().stop();
		this.getExoPlayer().clearMediaItems();
	}

	/**
	 * Unlike releaseEffects, this discards pendingAction without running it.
	 */
	public final void detachEffects() {
		this.loudnessActive = false;
		LoudnessEnhancer enhancer = this.loudnessEnhancer;
		if (enhancer != null) {
			enhancer.release();
		}

		this.loudnessEnhancer = null;
		this.pendingAction = null;
		this.mainHandler.removeCallbacks(this.releaseRunnable);
	}


	public final ExoPlayer getExoPlayer() {
		return (ExoPlayer) this.playerLazy.getValue();
	}

	public MediaPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The handler reposts only while the player is ready and playing, so the chain ends when
		// playback pauses or ends; onIsPlayingChanged(true) restarts it. For example, 1.2 s of
		// playback gives ticks at 0, 500 and 1000 ms.
		this.progressHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				Player player = MediaPlayerView.this.getPlayer();
				// 3: 已就绪
				if (player != null && player.getPlaybackState() == Player.STATE_READY && player.isPlaying()) {
					long position = player.getCurrentPosition();
					long buffer = player.getBufferedPosition();
					long duration = player.getDuration();
					Iterator<MediaPlayerView.PositionListener> iterator = MediaPlayerView.this.positionListeners.iterator();

					while (iterator.hasNext()) {
						MediaPlayerView.PositionListener listener = iterator.next();
						listener.onTick();
					}

					this.sendEmptyMessageDelayed(1, 500L);
				}

			}
		};
		// Kotlin lazy runs PlayerFactory once, on first access.
		this.playerLazy = LazyKt.lazy(new PlayerFactory(context));
	}

	public final class PlayerEventListener implements Player.Listener {

		@Override
		public final void onIsPlayingChanged(boolean isPlaying) {
			if (isPlaying) {
				// Starts the tick chain immediately each time playback begins.
				MediaPlayerView.this.progressHandler.sendEmptyMessage(1);
			}

		}

		@Override
		public final void onPlayerError(PlaybackException error) {
			XorUtil.xorStrings("", "");
			XorUtil.xorStrings("", "");
			switch (error.errorCode) {
				case PlaybackException.ERROR_CODE_UNSPECIFIED:
				case PlaybackException.ERROR_CODE_REMOTE_ERROR:
				case PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW:
				case PlaybackException.ERROR_CODE_TIMEOUT:
				case PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK:
				case PlaybackException.ERROR_CODE_IO_UNSPECIFIED:
				case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED:
				case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT:
				case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE:
				case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
				case PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND:
				case PlaybackException.ERROR_CODE_IO_NO_PERMISSION:
				case PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED:
				case PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE:
				case PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED:
				case PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED:
					break;
			}
			ChangeQuickRedirect changeQuickRedirect = PatchConfig.changeQuickRedirect;
			if (MediaPlayerView.this.loudnessActive) {
				MediaPlayerView.releaseEffects(MediaPlayerView.this);
			}

		}

		// 4: 播放结束
		@Override
		public final void onPlaybackStateChanged(int state) {
			// On STATE_ENDED, releaseEffects runs whether or not loudnessActive is true, so
			// pendingAction fires for bundled sounds too.
			if (state == Player.STATE_ENDED) {
				MediaPlayerView.releaseEffects(MediaPlayerView.this);
			}
		}
	}


	/**
	 * onTick takes no arguments, so a listener must read position and duration from the player
	 * itself.
	 */
	public interface PositionListener {
		//每 500ms 调用一次
		void onTick();
	}


}

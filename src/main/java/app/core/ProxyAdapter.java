/*
 * One class stands in for many single-method callbacks: each interface method casts target to the
 * type it needs and forwards to a method of that type. kind matters only in attachCompleter, where
 * it picks which of three receivers target is. Callers must pair target with the interface
 * actually used, because a mismatched target fails its cast with ClassCastException.
 */
package app.core;

import android.util.Log;
import android.view.Display;

import androidx.camera.camera2.internal.SynchronizedCaptureSessionImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;

import kotlin.jvm.functions.Function1;

public final class ProxyAdapter implements
		CallbackToFutureAdapter.Resolver,
		ImageCapture.ImageCaptureRequestProcessor.ImageCaptor,
		RotationProvider.Listener,
		DoubleFunction,
		EventDispatcher.Event,
		EventDispatcher.EventInvoker,
		DrmProvider,
		VideoFrameReleaseHelper.OooO0O0.OooO00o {
	public final int kind;
	public final Object target;

	public ProxyAdapter(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		// Values 0 and 1 select the first two receivers, and any other value, negatives included,
		// falls through to the default.
		switch (kind) {
			case 0:
				return SynchronizedCaptureSessionImpl.祴嚚橺谋肬鬧舘((SynchronizedCaptureSessionImpl) target, completer);
			case 1:
				return Camera2CameraControl.垡玖((Camera2CameraControl) target, completer);
			default:
				return CameraRepository.肌緭((CameraRepository) target, completer);
		}
	}

	@Override
	public final ResultFuture capture(ImageCapture.ImageCaptureRequest request) {
		return ImageCapture.镐藻((ImageCapture) target, request);
	}

	@Override
	public final double invoke(double x) {
		return Rgb.垡玖((Function1) target, x);
	}

	@Override
	public final void onRotationChanged(int rotation) {
		CameraController.肌緭((CameraController) target, rotation);
	}

	@Override
	public final void dispatch(Object listener, IntSet eventSet) {
		com.google.android.exoplayer2.o0Oo0oo.OooO0O0 playerListener = (com.google.android.exoplayer2.o0Oo0oo.OooO0O0) listener;
		int version = com.google.android.exoplayer2.OooOOOO.綏牽躵糽稰烳俠垳襨捈桏鷋;
		playerListener.睳堋弗粥辊惶(new com.google.android.exoplayer2.o0Oo0oo.OooO0OO(eventSet));
	}

	@Override
	public final void invoke(Object listener) {
		// Here target must be a PlaybackSnapshot, whose playbackError is handed to the listener.
		PlaybackSnapshot snapshot = (PlaybackSnapshot) this.target;
		com.google.android.exoplayer2.o0Oo0oo.OooO0O0 playerListener = (com.google.android.exoplayer2.o0Oo0oo.OooO0O0) listener;
		int version = com.google.android.exoplayer2.OooOOOO.綏牽躵糽稰烳俠垳襨捈桏鷋;
		playerListener.綩私(snapshot.playbackError);
	}

	@Override
	public final com.google.android.exoplayer2.drm.OooOO0 createDrmSession(com.google.android.exoplayer2.o00O0O format) {
		// The format is ignored and target itself is returned.
		return (com.google.android.exoplayer2.drm.OooOO0) target;
	}

	public final void 葋申湋骶映鍮秄憁鎓羭(Display display) {
		VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper) target;
		helper.getClass();
		if (display != null) {
			// Frame period in nanoseconds: at 60 Hz, 1e9/60 truncates to 16,666,666.
			helper.酸恚辰橔纋黺 = (long) (1_000_000_000.0d / display.getRefreshRate());
			// 80 percent of that period using integer division: 16,666,666*80/100 = 13,333,332.
			helper.偣炱嘵蟴峗舟轛 = (helper.酸恚辰橔纋黺 * 80) / 100L;
		} else {
			Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
			// Without a display, both fields get the same fixed value instead of a derived period.
			helper.酸恚辰橔纋黺 = -9223372036854775807L;
			helper.偣炱嘵蟴峗舟轛 = -9223372036854775807L;
		}
	}
}

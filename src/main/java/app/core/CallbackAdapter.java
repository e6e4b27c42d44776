package app.core;

import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ProcessingImageReader;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

/**
 * Implements five callback interfaces in one class and routes each call to a fixed helper, casting
 * target to the type that helper expects. kind matters only for invoke(Object) and
 * attachCompleter; the other methods ignore it. The creator must therefore pair kind and target
 * with the interface actually used, or a cast fails with ClassCastException when the callback
 * runs.
 */
public final class CallbackAdapter implements CallbackToFutureAdapter.Resolver, DoubleFunction, Interpolator,
        EventDispatcher.Event, CodecUtil.ScoreProvider {
    /**
     * In invoke(Object), 5 expects a PlaybackInfo target. In attachCompleter, 0 expects a
     * CaptureSession and 1 an AtomicReference. Any other value takes each switch's default branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 5:
                PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
                com.google.android.exoplayer2.o0Oo0oo.OooO0O0 listener = (com.google.android.exoplayer2.o0Oo0oo.OooO0O0) obj;
                int i = com.google.android.exoplayer2.OooOOOO.綏牽躵糽稰烳俠垳襨捈桏鷋;
                // Gives the listener the playbackParameters held inside the PlaybackInfo. The
                // default branch instead passes a parameters object stored directly as target.
                listener.蝸餺閃喍(playbackInfo.playbackParameters);
                return;
            default:
                com.google.android.exoplayer2.o00Oo0 playbackParameters = (com.google.android.exoplayer2.o00Oo0) this.target;
                com.google.android.exoplayer2.o0Oo0oo.OooO0O0 listener2 = (com.google.android.exoplayer2.o0Oo0oo.OooO0O0) obj;
                int i2 = com.google.android.exoplayer2.OooOOOO.綏牽躵糽稰烳俠垳襨捈桏鷋;
                listener2.旞莍癡(playbackParameters);
                return;
        }
    }

    @Override
    public int getScore(Object obj) {
        com.google.android.exoplayer2.Oooo000 format = (com.google.android.exoplayer2.Oooo000) this.target;
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecUtil.CODEC_PATTERN;
        // The score is 1 when the codec supports the format, 0 when it does not, and -1 when the
        // query throws QueryException.
        int score = -1;
        try {
            score = codecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (CodecUtil.QueryException e) {
        }
        return score;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                return CaptureSession.肌緭((CaptureSession) this.target, completer);
            case 1:
                return ImageCapture.綩私((AtomicReference) this.target, completer);
            default:
                return ProcessingImageReader.肌緭((ProcessingImageReader) this.target, completer);
        }
    }
    @Override
    public float getInterpolation(float f) {
        return Transition.垡玖(f, (String) this.target);
    }

    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public double invoke(double d) {
        return Rgb.櫓昛刓叡賜((TransferParameters) this.target, d);
    }
}

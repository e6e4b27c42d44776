/*
 * Single callback object that implements three interfaces and forwards each call to a static
 * helper chosen by kind, passing the captured target. Each interface method switches on kind on
 * its own terms: a kind a method does not list falls to its default branch, which casts the target
 * or listener to that branch's type. The kind and the target's type must therefore match the
 * interface the object is handed to, or a ClassCastException follows.
 */
package app.core;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.Camera2CapturePipeline;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CaptureProcessorPipeline;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.jvm.functions.Function1;

public final class TaskDispatcher implements CallbackToFutureAdapter.Resolver, DoubleFunction, ListenerNotifier.Event {
    // Selects which delegate the shared callback methods forward to.
    public final int kind;
    /**
     * Captured object passed to the chosen helper; for kinds 6 and 7 it supplies the request or
     * player whose values are sent to listeners.
     */
    public final Object target;

    public TaskDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        int i = this.kind;
        Object obj = this.target;
        // Kind 4 treats the target as a Function1; any other kind treats it as TransferParameters.
        switch (i) {
            case 4:
                return Rgb.偣炱嘵蟴峗舟轛((Function1) obj, d);
            default:
                return Rgb.鞈鵚主瀭孩濣痠閕讠陲檓敐((TransferParameters) obj, d);
        }
    }

    @Override // ListenerNotifier.Event
    public final void invoke(Object listener) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 6 forwards the stored playback state and play-when-ready flag to the listener;
            // kind 7 forwards a field read from the player.
            case 6:
                RequestParams requestParams = (RequestParams) obj;
                com.google.android.exoplayer2.o0Oo0oo.OooO0O0 eventListener = (com.google.android.exoplayer2.o0Oo0oo.OooO0O0) listener;
                int i2 = com.google.android.exoplayer2.OooOOOO.綏牽躵糽稰烳俠垳襨捈桏鷋;
                eventListener.嵷徝糁伋痏邜浫袊譃一迴袣(requestParams.playbackState, requestParams.playWhenReady);
                break;
            case 7:
                com.google.android.exoplayer2.OooOOOO player = (com.google.android.exoplayer2.OooOOOO) obj;
                ((com.google.android.exoplayer2.o0Oo0oo.OooO0O0) listener).葋申湋骶映鍮秄憁鎓羭(player.杹藗瀶姙笻件稚嵅蔂);
                break;
            // Other kinds do nothing beyond casting and dereferencing the listener.
            default:
                ((ReferenceTarget) listener).getClass();
                break;
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 0 to 2 select the camera helpers; any other kind treats the target as a
        // CaptureProcessorPipeline.
        switch (i) {
            case 0:
                return Camera2CameraControlImpl.葋申湋骶映鍮秄憁鎓羭((Camera2CameraControlImpl) obj, completer);
            case 1:
                return Camera2CapturePipeline.AePreCaptureTask.肌緭((Camera2CapturePipeline.AePreCaptureTask) obj, completer);
            case 2:
                return Camera2CameraControl.灞酞輀攼嵞漁綬迹((Camera2CameraControl) obj, completer);
            default:
                return CaptureProcessorPipeline.刻槒唱镧詴((CaptureProcessorPipeline) obj, completer);
        }
    }
}

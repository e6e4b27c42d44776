/*
 * Runnable that carries one deferred callback as a kind code and three untyped objects, so many
 * call sites can share one task class. At run time the kind picks a branch, and each branch casts
 * target, argument and extra to the types that branch needs. The branches cover camera capture
 * sessions, GNSS status, Room query interception, audio format changes and media-source events.
 * The creator must pair each kind with objects of matching types, because a mismatch throws
 * ClassCastException only when run is called.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.location.GnssStatus;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import androidx.core.location.GnssStatusCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.room.QueryInterceptorDatabase;

import java.util.concurrent.Executor;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public DispatchTask(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.extra;
        Object obj2 = this.argument;
        Object obj3 = this.target;
        // Kinds 0 to 4 each have a fixed branch, and any other value falls to the default,
        // media-source branch.
        switch (i) {
            case 0:
                // The wrapper's static method is given the session and the surface.
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.肌緭((CameraCaptureSessionCompat.StateCallbackExecutorWrapper) obj3, (CameraCaptureSession) obj2, (Surface) obj);
                return;
            case 1:
                // Kinds 1 and 2 do the same for the two GNSS transport variants, with the executor
                // and the status value.
                LocationManagerCompat.GpsStatusTransport.刻槒唱镧詴((LocationManagerCompat.GpsStatusTransport) obj3, (Executor) obj2, (GnssStatusCompat) obj);
                return;
            case 2:
                LocationManagerCompat.PreRGnssStatusTransport.刻槒唱镧詴((LocationManagerCompat.PreRGnssStatusTransport) obj3, (Executor) obj2, (GnssStatus) obj);
                return;
            case 3:
                // Passes the SQL string and its bind arguments to the database's static method.
                QueryInterceptorDatabase.鞈鵚主瀭孩濣痠閕讠陲檓敐((QueryInterceptorDatabase) obj3, (String) obj2, (Object[]) obj);
                return;
            case 4:
                AudioEventListener.EventDispatcher eventDispatcher = (AudioEventListener.EventDispatcher) obj3;
                com.google.android.exoplayer2.Oooo000 format = (com.google.android.exoplayer2.Oooo000) obj2;
                FormatChangeInfo formatChangeInfo = (FormatChangeInfo) obj;
                // Calling getClass on the dispatcher, and then on its listener, throws
                // NullPointerException before any event is sent if either is null.
                eventDispatcher.getClass();
                int i2 = AudioConstants.DEFAULT_VALUE;
                AudioEventListener audioEventListener = eventDispatcher.listener;
                audioEventListener.getClass();
                // Only the listener's audio input format-change method is called, with the format
                // and the change info.
                audioEventListener.onAudioInputFormatChanged(format, formatChangeInfo);
                return;
            default:
                com.google.android.exoplayer2.source.OooOOOO.OooO00o sourceDispatcher = (com.google.android.exoplayer2.source.OooOOOO.OooO00o) obj3;
                com.google.android.exoplayer2.source.OooOOOO sourceListener = (com.google.android.exoplayer2.source.OooOOOO) obj2;
                MediaPeriodCallback mediaPeriodCallback = (MediaPeriodCallback) obj;
                // The dispatcher's own 肌緭 and 刻槒唱镧詴 fields are passed to the source listener
                // together with the callback.
                sourceListener.韐爮幀悖罤噩钼遑杯盇(sourceDispatcher.肌緭, sourceDispatcher.刻槒唱镧詴, mediaPeriodCallback);
                return;
        }
    }
}

package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.concurrent.Executor;

/**
 * Defers one of three fixed static calls, chosen by kind, passing target and the three stored
 * arguments cast to that call's parameter types. The arguments are fixed at construction, so each
 * run makes the same call.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * 0 runs the Camera2CameraImpl helper, 1 the CaptureCallbackExecutorWrapper helper with a
     * session, request and failure, and any other value the VideoCapture helper. A mismatched
     * argument type throws ClassCastException in run.
     */
    public final int kind;
    public final Object target, first, second, third;

    public DispatchRunnable(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraImpl.酸恚辰橔纋黺(((Camera2CameraImpl) this.target), (CaptureSession) this.first, (DeferrableSurface) this.second, (Runnable) this.third);
                return;
            case 1:
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.旞莍癡((CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper) this.target, (CameraCaptureSession) this.first, (CaptureRequest) this.second, (CaptureFailure) this.third);
                return;
            default:
                VideoCapture.肌緭((VideoCapture) this.target, (VideoCapture.OutputFileOptions) this.first, (Executor) this.second, (VideoCapture.OnVideoSavedCallback) this.third);
                return;
        }
    }
}

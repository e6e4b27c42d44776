/*
 * Holds a camera, a camera id and a session configuration so that a session start or restart can
 * run later as a Runnable. The mode field decides which static Camera2CameraImpl method receives
 * the three values.
 */
package app.core;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.impl.SessionConfig;

public final class CameraSessionTask implements Runnable {

    /**
     * A mode of 0 selects startSession. Any other value, for example 1 or -1, selects
     * restartSession.
     */
    public final int mode;
    public final Camera2CameraImpl camera;
    public final String cameraId;
    public final SessionConfig config;

    public CameraSessionTask(Camera2CameraImpl camera2CameraImpl, String str, SessionConfig sessionConfig, int i) {
        this.mode = i;

        this.camera = camera2CameraImpl;
        this.cameraId = str;
        this.config = sessionConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Camera2CameraImpl camera2CameraImpl = this.camera;

        String str = this.cameraId;
        SessionConfig sessionConfig = this.config;
        switch (i) {
            case 0:
                Camera2CameraImpl.startSession(camera2CameraImpl, str, sessionConfig);
                return;
            default:
                Camera2CameraImpl.restartSession(camera2CameraImpl, str, sessionConfig);
                return;
        }
    }
}

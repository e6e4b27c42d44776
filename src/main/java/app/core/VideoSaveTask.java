/*
 * Runnable that stores all the arguments of a VideoCapture save request and, when run, passes them
 * unchanged to a static VideoCapture method. This lets the save be handed to an executor and run
 * later on that executor's thread. The CallbackToFutureAdapter completer travels with the request
 * so the future it belongs to can be completed from that call.
 */
package app.core;

import android.util.Size;

import androidx.camera.core.VideoCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class VideoSaveTask implements Runnable {
    public final VideoCapture capture;
    public final VideoCapture.OnVideoSavedCallback callback;
    public final CallbackToFutureAdapter.Completer completer;
    public final VideoCapture.OutputFileOptions options;
    public final String outputPath;
    public final Size resolution;

    public VideoSaveTask( VideoCapture videoCapture, VideoCapture.VideoSavedListenerWrapper videoSavedListenerWrapper, String str, Size size,  VideoCapture.OutputFileOptions outputFileOptions, CallbackToFutureAdapter.Completer completer) {
        this.capture = videoCapture;
        // A wrapper listener is stored under the plain saved-callback type.
        this.callback = videoSavedListenerWrapper;
        this.outputPath = str;
        this.resolution = size;
        this.options = outputFileOptions;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoCapture.灞酞輀攼嵞漁綬迹(this.capture, this.callback, this.outputPath, this.resolution, this.options, this.completer);
    }
}

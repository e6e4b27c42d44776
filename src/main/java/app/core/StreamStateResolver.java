/*
 * Adapts a preview stream-state check to CallbackToFutureAdapter: when the future is created,
 * attachCompleter passes the stored observer, camera info and list with the completer to
 * PreviewStreamStateObserver.刻槒唱镧詴, returning its result as the future's description.
 */
package app.core;

import androidx.camera.core.CameraInfo;
import androidx.camera.view.PreviewStreamStateObserver;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

public final class StreamStateResolver implements CallbackToFutureAdapter.Resolver {
   public final PreviewStreamStateObserver observer;
   public final CameraInfo cameraInfo;
   public final List list;

   public StreamStateResolver(PreviewStreamStateObserver observer, List list, CameraInfo cameraInfo) {
      this.observer = observer;
      this.cameraInfo = cameraInfo;
      this.list = list;
   }

   @Override
   public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      return PreviewStreamStateObserver.刻槒唱镧詴(this.observer, this.cameraInfo, this.list, completer);
   }
}

/*
 * Adapts one stored target and request id to two callback shapes, with mode choosing the branch.
 * As a future resolver, it treats the target as an ExposureControl and hands the id and completer
 * to that class's static method. As a dispatched event, it passes the id to a player listener. In
 * mode 1 that call also carries the target snapshot's timeline, and in any other mode it carries
 * the target itself.
 */
package app.core;

import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterCallback implements CallbackToFutureAdapter.Resolver, EventDispatcher.Event {
  public final int mode;
  public final Object target;
  public final int requestId;

  /**
   * The argument order differs from the field order. The second argument becomes requestId and the
   * third becomes mode.
   */
  public CompleterCallback(Object obj, int i, int i2) {
    this.mode = i2;
    this.target = obj;
    this.requestId = i;
  }

  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    ExposureControl exposureControl = (ExposureControl) this.target;
    return ExposureControl.肌緭(this.requestId, exposureControl, completer);
  }

  @Override
  public final void invoke(Object obj) {
    int i = this.mode;
    int i2 = this.requestId;
    Object obj2 = this.target;
    switch (i) {
      case 1: {
        PlaybackSnapshot snapshot = (PlaybackSnapshot) obj2;
        com.google.android.exoplayer2.o0Oo0oo.OooO0O0 listener =
            (com.google.android.exoplayer2.o0Oo0oo.OooO0O0) obj;
        int ignored = com.google.android.exoplayer2.OooOOOO.綏牽躵糽稰烳俠垳襨捈桏鷋;
        listener.鞈鵚主瀭孩濣痠閕讠陲檓敐(snapshot.timeline, i2);
        return;
      }
      default: {
        com.google.android.exoplayer2.o00O0O item = (com.google.android.exoplayer2.o00O0O) obj2;
        com.google.android.exoplayer2.o0Oo0oo.OooO0O0 listener =
            (com.google.android.exoplayer2.o0Oo0oo.OooO0O0) obj;
        int ignored = com.google.android.exoplayer2.OooOOOO.綏牽躵糽稰烳俠垳襨捈桏鷋;
        listener.耣怳匮色紝参凵蛴纆勚躄(item, i2);
        return;
      }
    }
  }
}

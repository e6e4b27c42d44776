/*
 * Forwards each MediaDrm event to a Handler taken from the listener's enclosing instance. The
 * message's what is the event code and its obj is the session id; the extra value and the data
 * bytes are not passed on.
 */
package app.core;

import android.media.MediaDrm;
import android.os.Handler;

public final class DrmEventListener implements MediaDrm.OnEventListener {
   public final com.google.android.exoplayer2.drm.OooOOOO drm;
   public final com.google.android.exoplayer2.drm.OooOOO.OooO0O0 listener;

   public DrmEventListener(com.google.android.exoplayer2.drm.OooOOOO drm, com.google.android.exoplayer2.drm.OooO0O0.OooO00o listener) {
      this.drm = drm;
      this.listener = listener;
   }

   @Override
   public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
      com.google.android.exoplayer2.drm.OooOOO.OooO0O0 eventListener = this.listener;
      Handler handler = ((com.google.android.exoplayer2.drm.OooO0O0.OooO00o)eventListener).this$0.辒迳圄袡皪郞箟;
      handler.obtainMessage(event, sessionId).sendToTarget();
   }
}

/*
 * Keeps a SurfaceTexture's image current. When a frame arrives, onFrameAvailable posts this object
 * to its Handler, and run then calls updateTexImage on that handler's thread. The texture and EGL
 * handles are nullable fields that start unset, and run does nothing while texture is null.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(
    api = 17
)
public final class FrameUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {
   public static final int[] EGL_CONFIG_ATTRIBUTES = new int[]{12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344};
   public final Handler handler;
   public final int[] textureIdHolder;
   @Nullable
   public SurfaceTexture texture;
   @Nullable
   public EGLDisplay eglDisplay;
   @Nullable
   public EGLContext eglContext;
   @Nullable
   public EGLSurface eglSurface;

   public FrameUpdater(Handler handler) {
      this.handler = handler;
      this.textureIdHolder = new int[1];
   }

   @Override
   public final void run() {
      // The field is copied to a local, so a concurrent reset to null between the check and the
      // call can't cause a NullPointerException.
      SurfaceTexture texture = this.texture;
      if (texture != null) {
         try {
            // Runtime exceptions from updateTexImage are swallowed. A failed update skips only
            // that frame, and later posts are still processed.
            texture.updateTexImage();
         } catch (RuntimeException e) {
            ;
         }
      }
   }

   @Override
   public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
      // Posting moves the update off the caller's thread. Each available frame queues one run.
      this.handler.post(this);
   }

   /**
    * Unchecked exception that carries only a message.
    */
   public static final class EglException extends RuntimeException {
      public EglException(String message) {
         super(message);
      }
   }
}

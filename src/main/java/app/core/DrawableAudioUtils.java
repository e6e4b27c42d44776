/*
 * Static helpers that stop an animated drawable from repeating and read the minimum volume of
 * audio stream 3.
 */
package app.core;

import android.graphics.drawable.AnimatedImageDrawable;
import android.media.AudioManager;

public final class DrawableAudioUtils {
   public static void disableRepeat(AnimatedImageDrawable drawable) {
      drawable.setRepeatCount(0);
   }

   public static int getMinStreamVolume(AudioManager manager) {
      return manager.getStreamMinVolume(3);
   }
}

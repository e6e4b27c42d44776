/*
 * Adds a suppressed exception to a cause, calling Throwable.addSuppressed directly unless the
 * Android SDK level is known to be below 19. In that case it falls back to the base
 * PlatformImplementations handling. The level is read once through reflection, so the class also
 * loads where android.os.Build is absent.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.internal.PlatformImplementations;

public class ThrowableHandler extends PlatformImplementations {
   @Override
   public void addSuppressed(Throwable cause, Throwable exception) {
      Intrinsics.checkNotNullParameter(cause, "cause");
      Intrinsics.checkNotNullParameter(exception, "exception");
      boolean supported;
      // An unknown level, null, counts as supported; e.g. level 18 takes the fallback, while 19 or
      // null call addSuppressed directly.
      if (SdkIntHolder.sdkInt != null && SdkIntHolder.sdkInt < 19) {
         supported = false;
      } else {
         supported = true;
      }

      if (supported) {
         cause.addSuppressed(exception);
      } else {
         super.addSuppressed(cause, exception);
      }

   }

   public static final class SdkIntHolder {
      public static final Integer sdkInt;

      static {
         Integer value;
         Integer result;
         try {
            // Reflection avoids a compile-time dependency on Android; any failure, such as a
            // missing class, leaves the level unknown.
            Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((Object)null);
            if (field instanceof Integer) {
               value = (Integer)field;
            } else {
               value = null;
            }
         } catch (Throwable e) {
            value = null;
         }

         // Zero or negative values are treated as unknown too.
         if (value != null && value > 0) {
            result = value;
         } else {
            result = null;
         }

         sdkInt = result;
      }
   }
}

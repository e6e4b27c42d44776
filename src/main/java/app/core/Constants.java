/*
 * Holds one static int, DEFAULT_VALUE, which is set to zero when the class initializes.
 */
package app.core;

public final class Constants {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      Constants.class.getClassLoader();
   }
}

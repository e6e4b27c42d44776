/*
 * Immutable holder pairing a Throwable with two untyped values, all fixed by the constructor.
 */
package app.core;

public final class ErrorTuple {
   public final Throwable error;
   public final Object first;
   public final Object second;

   public ErrorTuple(Throwable error, Object first, Object second) {
      this.error = error;
      this.first = first;
      this.second = second;
   }
}

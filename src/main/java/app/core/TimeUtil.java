package app.core;

import android.os.SystemClock;

public final class TimeUtil {
  public static final int ZERO = 0;
  /**
   * There are 10^6 nanoseconds in a millisecond, so 2,500,000 ns gives 2.5 ms.
   */
  public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10.0, 6.0);

  /** Milliseconds elapsed since {@code startTime}, given in elapsed-realtime nanoseconds. */
  public static double calculateDiff(long startTime) {
    return (double) (SystemClock.elapsedRealtimeNanos() - startTime) * NANOS_TO_MILLIS;
  }
}

/*
 * Describes seeking in a media stream: its duration, whether it can be seeked, and the seek points
 * for a time, given as a SeekPair of two ExoPlayer SeekPoints. ConstantSeekSource is the
 * unseekable case and answers every request with one fixed pair whose two points are the same.
 */
package app.core;

import com.google.android.exoplayer2.extractor.SeekPoint;

import androidx.annotation.Nullable;

public interface SeekSource {
   long getDuration();

   SeekSource.SeekPair getSeekPoints(long timeUs);

   boolean isSeekable();

   public static final class SeekPair {
      public final SeekPoint first;
      public final SeekPoint second;

      public SeekPair(SeekPoint first, SeekPoint second) {
         this.first = first;
         this.second = second;
      }

      public SeekPair() {
         // throw null raises NullPointerException, so a pair can only be built through the
         // two-point constructor.
         throw null;
      }

      @Override
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else {
            // Only an object of exactly this class can match, so subclasses never compare equal,
            // and the points are compared in order, so (a, b) differs from (b, a).
            return obj != null && SeekPair.class == obj.getClass() ? this.first.equals(((SeekSource.SeekPair) obj).first) && this.second.equals(((SeekSource.SeekPair) obj).second) : false;
         }
      }

      @Override
      public int hashCode() {
         // Combines the same two points that equals compares, in the same order, so equal pairs
         // hash alike.
         return this.first.hashCode() * 31 + this.second.hashCode();
      }

      @Override
      public String toString() {
         String firstText = String.valueOf(this.first);
         String suffix;
         // Equal points are printed once, as [p]; different ones as [p, q].
         if (this.first.equals(this.second)) {
            suffix = "";
         } else {
            String secondText = String.valueOf(this.second);
            int len = secondText.length();
            StringBuilder pair = new StringBuilder(len + 2);
            pair.append(", ");
            pair.append(secondText);
            suffix = pair.toString();
         }

         int capacity = ComposeUtilsKt.lengthPlus(suffix, firstText.length() + 2);
         StringBuilder result = new StringBuilder(capacity);
         result.append("[");
         result.append(firstText);
         result.append(suffix);
         result.append("]");
         return result.toString();
      }
   }

   class ConstantSeekSource implements SeekSource {
      public final long duration;
      public final SeekSource.SeekPair points;

      public ConstantSeekSource(long duration) {
         this(duration, 0L);
      }

      public ConstantSeekSource(long duration, long position) {
         this.duration = duration;
         SeekPoint seekPosition;
         // Position 0 reuses SeekPoint.START; any other value becomes a single point at time 0
         // with that byte position.
         if (position == 0L) {
            seekPosition = SeekPoint.START;
         } else {
            seekPosition = new SeekPoint(0L, position);
         }

         this.points = new SeekSource.SeekPair(seekPosition, seekPosition);
      }

      @Override
      public final long getDuration() {
         return this.duration;
      }

      @Override
      public final SeekSource.SeekPair getSeekPoints(long timeUs) {
         // timeUs is ignored, and each call returns the pair built in the constructor.
         return this.points;
      }

      @Override
      public final boolean isSeekable() {
         // Reports the source as not seekable even though it still returns seek points.
         return false;
      }
   }
}

/*
 * A closed float range exposed through Kotlin's ClosedFloatingPointRange, whose getters box start
 * and end as Comparable. A range is empty when start exceeds end or when either bound is NaN.
 * Every empty range equals every other empty range and hashes to -1.
 */
package app.core;

import kotlin.ranges.ClosedFloatingPointRange;

public final class ClosedFloatRange implements ClosedFloatingPointRange {
   public final float start;
   public final float end;

   public ClosedFloatRange(float start, float end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final boolean equals(Object other) {
      // Empty ranges are equal whatever their bounds, so 5..1 equals 9..2. Non-empty ranges are
      // compared bound by bound with ==.
      return other instanceof ClosedFloatRange && (this.isEmpty() && ((ClosedFloatRange)other).isEmpty() || this.start == ((ClosedFloatRange)other).start && this.end == ((ClosedFloatRange)other).end);
   }

   @Override
   public final Comparable getEndInclusive() {
      return this.end;
   }

   @Override
   public final Comparable getStart() {
      return this.start;
   }

   @Override
   public final int hashCode() {
      int hash;
      // An empty range returns a fixed -1, which keeps equal empty ranges at the same hash.
      if (this.isEmpty()) {
         hash = -1;
      } else {
         hash = Float.hashCode(this.start) * 31 + Float.hashCode(this.end);
      }

      return hash;
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      // The test is a negated <= so that NaN bounds also count as empty: NaN <= 1f is false.
      if (!(this.start <= this.end)) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.start);
      builder.append("..");
      builder.append(this.end);
      return builder.toString();
   }

   @Override
   public final boolean contains(Comparable value) {
      // Any Number is narrowed to float, and a non-Number value throws ClassCastException. A NaN
      // value is never contained, because both comparisons are false.
      float v = ((Number)value).floatValue();
      return v >= this.start && v <= this.end;
   }

   @Override
   public final boolean lessThanOrEquals(Comparable first, Comparable second) {
      return ((Number)first).floatValue() <= ((Number)second).floatValue();
   }
}

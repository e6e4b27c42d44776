/*
 * Holds two values and compares, hashes and prints them by both components; either component may
 * be null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class KotlinPair<A, B> implements Serializable {
   public final A first;
   public final B second;

   public KotlinPair(A first, B second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this == other) {
         equal = true;
      } else if (!(other instanceof KotlinPair)) {
         equal = false;
      } else {
         KotlinPair pair = (KotlinPair)other;
         // Intrinsics.areEqual treats two nulls as equal, so (null, x) equals (null, x).
         if (!Intrinsics.areEqual(this.first, pair.first)) {
            equal = false;
         } else if (!Intrinsics.areEqual(this.second, pair.second)) {
            equal = false;
         } else {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      A firstValue = this.first;
      int secondHash = 0;
      int firstHash;
      if (firstValue == null) {
         firstHash = 0;
      } else {
         firstHash = firstValue.hashCode();
      }

      B secondValue = this.second;
      if (secondValue != null) {
         secondHash = secondValue.hashCode();
      }

      // Null components hash as 0. For example, a first hash of 2 and a second hash of 5 give
      // 2*31+5 = 67.
      return firstHash * 31 + secondHash;
   }

   @Override
   public final String toString() {
      // Prints as "(first, second)"; for example, 1 and null show as "(1, null)".
      StringBuilder builder = new StringBuilder();
      builder.append('(');
      builder.append(this.first);
      builder.append(", ");
      builder.append(this.second);
      builder.append(')');
      return builder.toString();
   }
}

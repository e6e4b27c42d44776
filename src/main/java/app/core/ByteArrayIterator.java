/*
 * Walks a byte array in order, returning one unboxed byte per call, with index as the cursor that
 * hasNext and nextByte share.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;
import kotlin.collections.ByteIterator;

public final class ByteArrayIterator extends ByteIterator {
   /**
    * Position of the next byte to return; it runs from 0 up to array.length once every byte has
    * been read.
    */
   public int index;
   public final byte[] array;

   public ByteArrayIterator(byte[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      this.array = array;
   }

   @Override
   public final byte nextByte() {
      int position;
      try {
         byte[] bytes = this.array;
         // The post-increment reads at the old index. On an empty array the first call moves index
         // from 0 to 1 before the catch sets it back.
         position = this.index++;
         return bytes[position];
      } catch (ArrayIndexOutOfBoundsException e) {
         // Undo the increment so the iterator stays at the end
         position = this.index;
         this.index = position - 1;
         String message = e.getMessage();
         throw new NoSuchElementException(message);
      }
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      if (this.index < this.array.length) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}

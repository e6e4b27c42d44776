/*
 * One-argument function that always throws IndexOutOfBoundsException naming the index captured at
 * construction, with a period at the end of the message. The argument is only cast to Number, so a
 * non-Number input throws ClassCastException first.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class IndexOutOfBoundsLambda extends LambdaBase implements Function1 {
   public final int index;

   public IndexOutOfBoundsLambda(int index) {
      super(1);
      this.index = index;
   }

   @Override
   public final Object invoke(Object value) {
      ((Number)value).intValue();
      StringBuilder message = new StringBuilder("Collection doesn't contain element at index ");
      throw new IndexOutOfBoundsException(CharHelper.appendWithSuffix(message, this.index, '.'));
   }
}

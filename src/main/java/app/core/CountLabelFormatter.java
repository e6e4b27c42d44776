/*
 * Turns a pair of a label and a count into one display string, with the label first, then the
 * count, then a fixed suffix.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class CountLabelFormatter extends LambdaBase implements Function1 {
   public static final CountLabelFormatter INSTANCE = new CountLabelFormatter();

   public CountLabelFormatter() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      KotlinPair pair = (KotlinPair)o;
      Checks.checkNotNullParameter(pair, "it");
      // The count goes through Number.intValue(), so a Long or Double second value is truncated;
      // for example a pair of "ab" and 3.7 gives "ab3" followed by the suffix.
      return (String)pair.first + ((Number)pair.second).intValue() + "次";
   }
}

package app.core;

import kotlin.jvm.functions.Function1;

public final class CountLabelFormatter extends LambdaBase implements Function1 {
   public static final CountLabelFormatter INSTANCE = new CountLabelFormatter();

   public CountLabelFormatter() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      Pair2 pair = (Pair2)o;
      Checks.checkNotNullParameter(pair, "it");
      return (String)pair.first + ((Number)pair.second).intValue() + "次";
   }
}

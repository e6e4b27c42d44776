/*
 * Kotlin function object that stores each String it receives into a Compose MutableState and
 * returns Unit. A null argument fails the non-null check and throws before the state changes.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextStateSetter extends LambdaBase implements Function1 {
   public final MutableState<String> state;

   public TextStateSetter(MutableState<String> state) {
      super(1);
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String)value;
      Intrinsics.checkNotNullParameter(text, "it");
      this.state.setValue(text);
      return Unit.INSTANCE;
   }
}

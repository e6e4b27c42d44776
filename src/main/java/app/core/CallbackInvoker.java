/*
 * Wraps a one-argument callback as a no-argument function; each invoke passes the fixed string
 * "duel" to the callback and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker extends Lambda implements Function0 {
   public final Function1<String, Unit> callback;

   public CallbackInvoker(Function1<? super String, Unit> callback) {
      super(0);
      this.callback = (Function1<String, Unit>)callback;
   }

   @Override
   public final Object invoke() {
      this.callback.invoke("duel");
      return Unit.INSTANCE;
   }
}

/*
 * Emitter that discards every value: emit ignores its argument and returns Unit.INSTANCE at once,
 * without suspending.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptyCollector implements Emitter<Object> {
   public static final EmptyCollector INSTANCE = new EmptyCollector();

   @Override
   public final Object emit(Object value, Continuation<? super Unit> continuation) {
      return Unit.INSTANCE;
   }
}

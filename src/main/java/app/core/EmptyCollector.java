package app.core;

import kotlin.Unit;

public final class EmptyCollector implements Emitter<Object> {
   public static final EmptyCollector INSTANCE = new EmptyCollector();

   @Override
   public final Object emit(Object value, Resumption<? super Unit> continuation) {
      return Unit.INSTANCE;
   }
}

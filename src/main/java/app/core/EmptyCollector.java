package app.core;

public final class EmptyCollector implements Emitter<Object> {
   public static final EmptyCollector INSTANCE = new EmptyCollector();

   @Override
   public final Object emit(Object value, Resumption<? super UnitValue> continuation) {
      return UnitValue.INSTANCE;
   }
}

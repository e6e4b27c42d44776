package app.core;

public interface Emitter<T> {
   Object emit(T value, Continuation<? super Unit> continuation);
}

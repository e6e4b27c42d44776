package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Emitter<T> {
   Object emit(T value, Continuation<? super Unit> continuation);
}

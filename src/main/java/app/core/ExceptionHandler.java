/*
 * Coroutine context element that receives an exception together with the context it arose in;
 * ExceptionHandlerKey.INSTANCE is the one shared key object for it.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.Element {

  int INITIAL_VALUE = initialValue();

  static int initialValue() {
    return 0;
  }

  final class ExceptionHandlerKey implements CoroutineContext.Key<ExceptionHandler> {

    public static final ExceptionHandlerKey INSTANCE = new ExceptionHandlerKey();
  }

  void handleException(CoroutineContext context, Throwable exception);
}

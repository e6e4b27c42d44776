package app.core;

public interface ExceptionHandler extends FlowContext.Element {

  int INITIAL_VALUE = initialValue();

  static int initialValue() {
    return 0;
  }

  final class ExceptionHandlerKey implements FlowContext.Key<ExceptionHandler> {

    public static final ExceptionHandlerKey INSTANCE = new ExceptionHandlerKey();
  }

  void handleException(FlowContext context, Throwable exception);
}

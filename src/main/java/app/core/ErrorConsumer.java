package app.core;

import io.reactivex.functions.Consumer;

/** Error side of a fire-and-forget request: the failure is logged and otherwise dropped. */
public final class ErrorConsumer implements Consumer<Throwable> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}

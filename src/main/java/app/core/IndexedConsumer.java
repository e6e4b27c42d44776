package app.core;

import io.reactivex.functions.Consumer;

/** An Rx error consumer; the push notification's (kind 1) drops a failed picture load, and nothing is posted. */
public final class IndexedConsumer implements Consumer<Throwable> {
    public final int kind;

    public IndexedConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
    }
}

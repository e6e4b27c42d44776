package app.core;

import kotlinx.coroutines.flow.SharedFlow;

public interface ValueHolder2<T> extends SharedFlow {
    T getValue();
}

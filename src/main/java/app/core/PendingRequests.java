package app.core;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class PendingRequests {
    public final AtomicReference<Token> pending = new AtomicReference<>();
    public final ArrayMap<Token, List<Class<?>>> listenersByKey = new ArrayMap<>();
}

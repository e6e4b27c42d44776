package app.core;

import kotlin.jvm.internal.Lambda;

/** Base of the app's function objects: a Kotlin lambda of the given arity. */
public abstract class ArityFunction<R> extends Lambda<R> {
    public ArityFunction(int arity) {
        super(arity);
    }
}

package app.core;

import kotlin.jvm.internal.Lambda;

/** Base of the app's function objects: a Kotlin lambda of the given arity. */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}

package app.core;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** A reference to a mutable member property, as Kotlin's MutablePropertyReference1Impl. */
public final class MutableProperty extends MutablePropertyReference1Impl implements BaseCallable<Object> {
    public MutableProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}

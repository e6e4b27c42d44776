package app.core;

import kotlin.jvm.internal.PropertyReference0Impl;

/** A reference to a property of one receiver, as Kotlin's PropertyReference0Impl. */
public abstract class ReflectiveAccessor extends PropertyReference0Impl implements BaseCallable<Object> {
    public ReflectiveAccessor(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature, 0);
    }
}

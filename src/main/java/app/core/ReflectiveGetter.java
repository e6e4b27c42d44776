package app.core;

import kotlin.jvm.internal.PropertyReference0;

/**
 * A bound property reference whose get() reads the property by calling its getter reflectively on
 * the object given at construction.
 */
public final class ReflectiveGetter extends PropertyReference0 implements BaseCallable<Object> {
    public ReflectiveGetter(Object obj, Class cls, String str, String str2) {
        super(obj, cls, str, str2, 0);
    }

    @Override
    public final Object get() {
        return getGetter().call();
    }
}

package app.core;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.ReflectionFactory;

/** Kotlin's kotlin.jvm.internal.Reflection under the names the code calls. */
public final class Reflection {
    public static final ReflectionFactory cache = new ReflectionFactory();

    public static Object register(PropertyReference0 property) {
        return kotlin.jvm.internal.Reflection.property0(property);
    }
}

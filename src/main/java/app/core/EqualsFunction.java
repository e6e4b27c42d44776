/*
 * A two-argument Kotlin function that reports whether its arguments are equal using
 * Intrinsics.areEqual, which treats two nulls as equal; INSTANCE is the shared singleton.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EqualsFunction extends LambdaBase<Boolean> implements Function2<Object, Object, Boolean> {
    public static final EqualsFunction INSTANCE = new EqualsFunction();

    public EqualsFunction() {
        super(2);
    }

    @Override
    public final Boolean invoke(Object obj, Object obj2) {
        return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
    }
}

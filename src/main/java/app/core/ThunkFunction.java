/*
 * Turns a no-argument producer into a one-argument function. The argument must be non-null but is
 * otherwise ignored, and every call runs the producer again.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThunkFunction extends LambdaBase<Object> implements Function1<Object, Object> {
    public final Function0<Object> producer;

    public ThunkFunction(Function0<?> loremIpsum$generateLoremIpsum$1) {
        super(1);
        this.producer = (Function0<Object>) (Function0) loremIpsum$generateLoremIpsum$1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument throws here, before the producer runs.
        Intrinsics.checkNotNullParameter(obj, "it");
        return this.producer.invoke();
    }
}

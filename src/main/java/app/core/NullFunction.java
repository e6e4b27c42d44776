/*
 * A shared one-argument function that ignores its argument and always returns null.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class NullFunction extends LambdaBase implements Function1 {
    public static final NullFunction instance = new NullFunction();

    public NullFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}

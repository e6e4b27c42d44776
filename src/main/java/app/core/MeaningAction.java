/*
 * Zero-argument function that always passes the fixed string "meaning" to the stored callback and
 * returns Unit; super(0) records that arity.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MeaningAction extends LambdaBase implements Function0 {
    public final Function1<String, Unit> onResult;

    @Override
    public final Object invoke() {
        this.onResult.invoke("meaning");
        return Unit.INSTANCE;
    }

    public MeaningAction(Function1<? super String, Unit> onResult) {
        super(0);
        this.onResult = (Function1<String, Unit>) onResult;
    }
}

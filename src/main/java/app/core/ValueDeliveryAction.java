/*
 * Same shape as StringDeliveryAction: invoke reads source.value at the moment it runs, hands that
 * value to the callback, and then returns Unit.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueDeliveryAction extends LambdaBase implements Function0 {
    public final Function1<String, Unit> callback;
    public final Artifact source;

    public ValueDeliveryAction(Artifact artifact, Function1 callback) {
        super(0);
        this.callback = callback;
        this.source = artifact;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.source.value);
        return Unit.INSTANCE;
    }
}

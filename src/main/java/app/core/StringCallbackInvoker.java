package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackInvoker extends LambdaBase implements Function0 {
    public final Function1<String, Unit> onSubmit;
    public final Artifact state;

    public StringCallbackInvoker(Artifact artifact, Function1 function1) {
        super(0);
        this.onSubmit = function1;
        this.state = artifact;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String text = this.state.text;
        this.onSubmit.invoke(text);
        return Unit.INSTANCE;
    }
}

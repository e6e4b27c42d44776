package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackLambda extends LambdaBase implements Function0 {
    public final Function1<Integer, UnitValue> callback;
    public final int index;

    @Override
    public final Object invoke() {
        this.callback.invoke(this.index);
        return UnitValue.INSTANCE;
    }

    public IntCallbackLambda(Function1<? super Integer, UnitValue> function1, int index) {
        super(0);
        this.callback = (Function1<Integer, UnitValue>) function1;
        this.index = index;
    }
}

package app.core;

import kotlin.jvm.functions.Function1;

public abstract class TypeKey<B extends FlowContext.Element, E extends B> implements FlowContext.ElementKey<E> {
    public final FlowContext.ElementKey<?> baseKey;
    public final Function1<FlowContext.Element, E> safeCast;

    public TypeKey(FlowContext.ElementKey<B> elementKey, Function1<? super FlowContext.Element, ? extends E> function1) {
        NullChecks.checkParameter(elementKey, "baseKey");
        NullChecks.checkParameter(function1, "safeCast");
        this.safeCast = (Function1<FlowContext.Element, E>) (Function1) function1;
        this.baseKey = elementKey instanceof TypeKey ? ((TypeKey) elementKey).baseKey : elementKey;
    }
}

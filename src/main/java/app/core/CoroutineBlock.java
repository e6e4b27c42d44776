/*
 * A flow whose emission logic is a stored function taking a collector and a continuation. Context,
 * the integer argument and the policy pass unchanged to the base class, and toString puts the
 * block before the base description.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public class CoroutineBlock<T> extends BaseFlow<T> {
    public final Function2<l31<? super T>, nl<? super Unit>, Object> block;

    public CoroutineBlock(Function2<? super l31<? super T>, ? super nl<? super Unit>, ? extends Object> function2, FlowContext flowContext, int i, g7 policy) {
        super(flowContext, i, policy);
        this.block = (Function2<l31<? super T>, nl<? super Unit>, Object>) (Function2) function2;
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}

/*
 * Base for suspending lambdas that are also continuations. The constructor stores the lambda's
 * parameter count for FunctionBase and hands any completion to ContinuationImpl, and toString
 * chooses its form by that completion.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambdaBase extends ContinuationImpl implements FunctionBase<Object> {
    private final int arity;

    public SuspendLambdaBase(int arity) {
        this(arity, null);
    }

    public SuspendLambdaBase(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String string;
        // No completion means the object is the lambda itself rather than a running call, so it
        // prints as a lambda signature.
        if (getCompletion() == null) {
            string = Reflection.renderLambdaToString(this);
            NullChecks.checkNotNullExpressionValue(string, "renderLambdaToString(this)");
        } else {
            string = super.toString();
        }
        return string;
    }
}

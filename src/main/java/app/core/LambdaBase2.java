package app.core;

public abstract class LambdaBase2 extends ContinuationBase implements ArityFunction<Object> {
    private final int arity;

    public LambdaBase2(int arity) {
        this(arity, null);
    }

    public LambdaBase2(int arity, CoroutineContinuation<Object> completion) {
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
        if (getCompletion() == null) {
            ReflectionSupport.factory.getClass();
            string = LambdaRenderer.renderLambdaToString(this);
            NullChecks.checkNotNullExpressionValue(string, "renderLambdaToString(this)");
        } else {
            string = super.toString();
        }
        return string;
    }
}

/*
 * Describes a callable function: calling it with arguments, its result type, and flags for the
 * external, infix, inline, operator and suspend modifiers.
 */
package app.core;

public interface FunctionDescriptor<R> extends ReflectiveCallable<R>, ResultType<R> {

    @Override
    R call(Object... args);


    boolean isExternal();


    boolean isInfix();


    boolean isInline();


    boolean isOperator();

    @Override
    boolean isSuspend();
}

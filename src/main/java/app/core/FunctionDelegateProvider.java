/*
 * Supplies a function delegate, typed as a ResultType with a wildcard argument.
 */
package app.core;

public interface FunctionDelegateProvider {
    ResultType<?> getFunctionDelegate();
}

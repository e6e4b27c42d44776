/*
 * Exposes the shared identity and equality function singletons as constants.
 */
package app.core;

public final class Functions2 {
    public static final IdentityFunction IDENTITY = IdentityFunction.INSTANCE;
    public static final EqualsFunction EQUALS = EqualsFunction.INSTANCE;
}

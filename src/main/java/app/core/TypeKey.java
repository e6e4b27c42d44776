/*
 * Coroutine context key for an element subtype E of base element B. It holds a safeCast function
 * and the root key of any chain of such keys.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

public abstract class TypeKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final CoroutineContext.Key<?> baseKey;
    public final Function1<CoroutineContext.Element, E> safeCast;

    public TypeKey(CoroutineContext.Key<B> elementKey, Function1<? super CoroutineContext.Element, ? extends E> function1) {
        NullChecks.checkParameter(elementKey, "baseKey");
        NullChecks.checkParameter(function1, "safeCast");
        this.safeCast = (Function1<CoroutineContext.Element, E>) (Function1) function1;
        // Nested keys collapse to the root: if A is a plain key, B = TypeKey(A) and C =
        // TypeKey(B), then C.baseKey is A, not B.
        this.baseKey = elementKey instanceof TypeKey ? ((TypeKey) elementKey).baseKey : elementKey;
    }
}

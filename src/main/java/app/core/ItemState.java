/*
 * Coroutine context element carrying a mutable enabled flag, keyed by the single shared Factory so
 * a context can look it up.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ItemState extends AbstractCoroutineContextElement {
    public static final Factory FACTORY = new Factory();
    public boolean enabled;

    public ItemState() {
        super(FACTORY);
    }

    public static final class Factory implements CoroutineContext.Key<ItemState> {
    }
}

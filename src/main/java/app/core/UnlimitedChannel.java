/*
 * A ChannelBase variant whose four capability checks all return true. The Function1 argument is
 * passed unchanged to the base constructor.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class UnlimitedChannel<E> extends ChannelBase<E> {
    @Override
    public final boolean isLockFree() {
        return true;
    }

    @Override
    public final boolean isBuffered() {
        return true;
    }

    @Override
    public final boolean isUnlimited() {
        return true;
    }

    @Override
    public final boolean isNonBlocking() {
        return true;
    }

    public UnlimitedChannel(Function1<? super E, Unit> function1) {
        super(function1);
    }
}

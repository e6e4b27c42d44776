/*
 * Accepts a value by casting it to Integer, which throws ClassCastException for other types, and
 * reads PatchHolder's redirect field.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.function.Consumer;

public final class IntegerConsumer implements Consumer {

    @Override
    public final void accept(Object o) {
        Integer integer = (Integer) o;
        ChangeQuickRedirect changeQuickRedirect = PatchHolder.changeQuickRedirect;
    }
}

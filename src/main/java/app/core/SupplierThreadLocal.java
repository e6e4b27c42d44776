/*
 * ThreadLocal whose starting value on each thread comes from the supplier, called on that thread's
 * first get().
 */
package app.core;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {
    public final Supplier s;

    public SupplierThreadLocal(Supplier s) {
        this.s = s;
    }

    @Override
    public final Object initialValue() {
        return s.get();
    }
}

/*
 * Supplier whose get picks one of InstanceFactory's creation methods, chosen by the type index
 * fixed at construction.
 */
package app.core;

import com.vendor.runtime.InstanceFactory;

import java.util.function.Supplier;

public final class IndexedSupplier implements Supplier {
    public final int type;

    public IndexedSupplier(int i) {
        this.type = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return InstanceFactory.createFirst();
            case 1:
                return InstanceFactory.createSecond();
            case 2:
                return InstanceFactory.createThird();
            case 3:
                return InstanceFactory.createFourth();
            // Any index outside 0 to 3, negatives included, falls through to createDefault.
            default:
                return InstanceFactory.createDefault();
        }
    }
}

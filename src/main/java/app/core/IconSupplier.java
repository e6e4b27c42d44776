/*
 * Supplies one icon from IconFactory, chosen by the index fixed at construction; each get call
 * asks the factory again.
 */
package app.core;

import com.byazt.iav.IconFactory;

import java.util.function.Supplier;

public final class IconSupplier implements Supplier {
    public final int icon;

    public IconSupplier(int i) {
        this.icon = i;
    }

    @Override
    public final Object get() {
        int i = this.icon;
        switch (i) {
            case 0:
                return IconFactory.primary();
            case 1:
                return IconFactory.secondary();
            case 2:
                return IconFactory.tertiary();
            case 3:
                return IconFactory.quaternary();
            case 4:
                return IconFactory.quinary();
            // Any index other than 0 to 4, such as -1 or 7, falls back to this.
            default:
                return IconFactory.fallback();
        }
    }
}

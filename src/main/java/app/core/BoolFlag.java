/*
 * Immutable boolean wrapper compared by value, with a shared FALSE instance for the false case.
 */
package app.core;

import androidx.annotation.Nullable;

public final class BoolFlag {

    public static final BoolFlag FALSE = new BoolFlag(false);

    public final boolean value;

    public BoolFlag(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (o != null && BoolFlag.class == o.getClass()) {
            BoolFlag boolFlag = (BoolFlag) o;
            return value == boolFlag.value;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Maps true to 0 and false to 1, so two equal flags always share a hash code, as equals
        // requires.
        return value ? 0 : 1;
    }
}

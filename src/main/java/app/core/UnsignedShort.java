/*
 * Wraps a short, reading its 16 bits as unsigned for ordering and text, while equality and hash
 * use the raw value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedShort implements Comparable
{
    public final short value;

    @Override
    public final int compareTo(Object other)
    {
       // Masking maps raw -1 to 65535, so it sorts above 1, where a signed compare would put it
       // first.
       return Intrinsics.compare(value & 0xffff, ((UnsignedShort) other).value & 0xffff);
    }

    @Override
    public final boolean equals(Object other) 
    {
        if (other instanceof UnsignedShort) {
            return value == ((UnsignedShort) other).value;
        }
        return false;
    }

    @Override
    public final String toString() 
    {
        // Raw -1 prints as "65535".
        return String.valueOf(0xffff & value);
    }

    public UnsignedShort(short value)
    {
        this.value = value;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(value);
    }

}

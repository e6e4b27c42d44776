/*
 * Immutable value of a type string and a timestamp, with a version fixed at 1 by the constructor;
 * equals, hashCode and toString all use the three fields. Each of these three first asks the
 * Robust PatchProxy whether a patch handles the call, and returns the patched result instead when
 * it does.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class TypedValue2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String type;
    public final long timestamp;
    public final int version;

    public TypedValue2(long l, String str) {
        NullChecks.checkParameterNotNull(str, XorUtil.xorStrings("", ""));
        this.version = 1;
        this.type = str;
        this.timestamp = l;
    }

    @Override
    public int hashCode() {
        Object[] objArr = new Object[0];
        // The proxy result is boxed and is unwrapped with intValue; when isSupported is false the
        // local hash below is used.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 2749, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // For version 1 the seed is 1 * 31 = 31; the timestamp part is the Long hash, e.g. 5 for
        // timestamp 5, added to HashCombiner's result.
        return Long.hashCode(this.timestamp) + HashCombiner.combine(this.type, Integer.hashCode(this.version) * 31, 31);
    }

    @Override
    public String toString() {
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 2748, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(XorUtil.xorStrings("", ""));
        IntFieldAppender.append(builder, this.version, "", "");
        StringFieldAppender.append(builder, this.type, "", "");
        return builder.append(this.timestamp).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        Object[] objArr = new Object[1];
        objArr[0] = obj;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 2750, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedValue2)) {
            return false;
        }
        TypedValue2 typedValue2 = (TypedValue2) obj;
        if (this.version != typedValue2.version) {
            return false;
        }
        if (!NullChecks.areEqual(this.type, typedValue2.type)) {
            return false;
        }
        // Objects are equal only when version, type and timestamp all match, the same fields
        // hashCode reads.
        return this.timestamp == typedValue2.timestamp;
    }

    public final String getType() {
        return this.type;
    }
}

/*
 * A ParameterizedType whose raw type is always HashMap and whose owner type is always null. Its
 * type arguments are the array passed to the constructor, and getActualTypeArguments returns that
 * same array, so later changes to it show through this type.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type[] typeArr) {
        this.typeArguments = typeArr;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return this.typeArguments;
    }

    @Override
    public final Type getOwnerType() {
        return null;
    }

    @Override
    public final Type getRawType() {
        return HashMap.class;
    }
}

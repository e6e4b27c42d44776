package app.core;

/** A read-write property delegate, as Kotlin's ReadWriteProperty. */
public interface PropertyAccessor<T, V> {
    V getValue(T thisRef, BaseCallable<?> property);

    void setValue(T thisRef, BaseCallable<?> property, V value);
}

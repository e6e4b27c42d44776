package com.solraren.sdk.basic.itf;

/** Supplies a value when the SDK needs it (a cache miss, a timer check). */
public interface BYAbsCall<T> {
    T getValue();
}

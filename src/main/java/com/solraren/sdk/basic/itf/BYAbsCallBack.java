package com.solraren.sdk.basic.itf;

/** Receives one value. */
public interface BYAbsCallBack<T> {
    void invoke(T value);
}

package com.solraren.sdk.basic.itf;

/** Told that something finished. */
public interface BYBaseCallBack {
    void call();
}

package com.solraren.sdk.basic.oaid;

/** An id the lookup found (empty when none) and where it came from. */
public interface ResultCallBack {
    void onResult(String id, int sourceType);
}

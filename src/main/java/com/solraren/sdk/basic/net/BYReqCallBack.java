package com.solraren.sdk.basic.net;

/** The outcome of an SDK request: the answer's body, or an error code and message. */
public interface BYReqCallBack {
    void onSuccess(String result);

    void onFailed(int code, String error);
}

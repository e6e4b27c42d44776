package com.solraren.sdk.basic.net;

/** One SDK request: where it goes, how long it may take, and the body of a POST. */
public class BYReqModel {
    public String reqUrl;
    public int timeoutMs = 10000;
    public String body;
}

/* Stand-in for the Mercury ads SDK (com.mercury.sdk) error model; the SDK is not served. */
package com.mercury.sdk.util;

public class ADError {
    public int code;
    public String msg;

    public ADError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}

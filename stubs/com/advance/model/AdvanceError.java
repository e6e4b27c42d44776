/* Stand-in for the AdvanceSDK (com.advance) error model; the SDK is not served. */
package com.advance.model;

public class AdvanceError {
    public String errCode;
    public String errMsg;

    public AdvanceError(String errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }
}

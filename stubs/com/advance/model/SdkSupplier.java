/* Stand-in for the AdvanceSDK (com.advance) ad source model; the SDK is not served. One stand-in source. */
package com.advance.model;

public class SdkSupplier {
    public String id = "standin";
    public String name = "standin";
    public String adspotid = "";
    public String subChannel = "";
    public String subAid = "";
    public int priority = 1;
    public double price = 1.0;
    public double bidResultPrice;
    public int resultStatus;
    public long startTimeDelta;
    public long endTimeDelta;
    public String errorCode = "";
    public String errorMsg = "";

    public boolean useBidding() {
        return bidResultPrice > 0;
    }
}

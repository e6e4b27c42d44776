/* Stand-in for the GDT (Tencent ads, com.qq.e) SDK status, which no registry serves: no GDT SDK is integrated. */
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "";
    }
}

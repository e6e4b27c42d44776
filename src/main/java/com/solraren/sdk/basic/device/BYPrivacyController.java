package com.solraren.sdk.basic.device;

/**
 * What the host app lets the SDK read. By default everything the device allows; a host overrides
 * these to refuse, or to hand over its own ids ("oaidDeny" refuses the OAID).
 */
public abstract class BYPrivacyController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getDevAndroidID() {
        return null;
    }

    public String getSimOperator() {
        return null;
    }

    public String getDevGaid() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean alist() {
        return true;
    }
}

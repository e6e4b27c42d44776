/* Stand-in for the AdvanceSDK (com.advance) ad reuse settings; the SDK is not served. */
package com.advance;

public class AdvanceConfig {
    static final AdvanceConfig INSTANCE = new AdvanceConfig();
    boolean adReuse;
    float adReusePriceRatio;

    public static AdvanceConfig getInstance() {
        return INSTANCE;
    }

    public AdvanceConfig setEnableAdReuse(boolean enable) {
        adReuse = enable;
        return this;
    }

    public AdvanceConfig setAdReusePriceRatio(float ratio) {
        adReusePriceRatio = ratio;
        return this;
    }
}

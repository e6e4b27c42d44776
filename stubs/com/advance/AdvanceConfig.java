// Stand-in for the Advance ad mediation SDK's settings (not served): keeps the ad-reuse settings it is given.
package com.advance;

public final class AdvanceConfig {
    private static final AdvanceConfig INSTANCE = new AdvanceConfig();
    public boolean enableAdReuse;
    public float adReusePriceRatio;

    public static AdvanceConfig getInstance() {
        return INSTANCE;
    }

    public AdvanceConfig setEnableAdReuse(boolean enable) {
        enableAdReuse = enable;
        return this;
    }

    public AdvanceConfig setAdReusePriceRatio(float ratio) {
        adReusePriceRatio = ratio;
        return this;
    }
}

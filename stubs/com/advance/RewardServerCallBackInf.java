/* Stand-in for the AdvanceSDK (com.advance) server-side reward verdict; the SDK is not served. */
package com.advance;

public class RewardServerCallBackInf {
    public boolean rewardVerify;
}

/* Stand-in for the AdvanceSDK (com.advance) loaded reward video handle; the SDK is not served. */
package com.advance;

public interface AdvanceRewardVideoItem {
}

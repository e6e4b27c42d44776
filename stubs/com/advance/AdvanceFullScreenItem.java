/* Stand-in for the AdvanceSDK (com.advance) loaded full-screen video handle; the SDK is not served. */
package com.advance;

public interface AdvanceFullScreenItem {
}

/* Stand-in for the Kuaishou ads SDK's (com.kwad.sdk) build flags; the SDK is not served. A release build. */
package com.kwad.sdk.dexapi.kssupport;

public final class BuildConfig {
    public static final boolean isDevelopEnable = false;
}

/* Stand-in for the AdvanceSDK (com.advance) cache snapshot; the SDK is not served. */
package com.advance.model;

import java.util.List;

public class AdCacheSnapshot {
    final List<AdCacheInfo> filled;

    public AdCacheSnapshot(List<AdCacheInfo> filled) {
        this.filled = filled;
    }

    public List<AdCacheInfo> getFilledCaches() {
        return filled;
    }
}

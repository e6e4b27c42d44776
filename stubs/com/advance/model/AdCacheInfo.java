/* Stand-in for the AdvanceSDK (com.advance) filled-cache entry; the SDK is not served. */
package com.advance.model;

public class AdCacheInfo {
    final SdkSupplier supplier;
    final String loadedTid;

    public AdCacheInfo(SdkSupplier supplier, String loadedTid) {
        this.supplier = supplier;
        this.loadedTid = loadedTid;
    }

    public int getPriority() {
        return supplier.priority;
    }

    public String getSupplierId() {
        return supplier.id;
    }

    public String getAdspotId() {
        return supplier.adspotid;
    }

    public String getLoadedTid() {
        return loadedTid;
    }
}

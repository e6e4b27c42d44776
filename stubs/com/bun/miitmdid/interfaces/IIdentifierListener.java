/* Stand-in for the MSA OAID SDK (com.bun.miitmdid) result callback; the SDK is not served. */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean supported, IdSupplier idSupplier);
}

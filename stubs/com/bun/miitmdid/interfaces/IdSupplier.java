/* Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves. */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}

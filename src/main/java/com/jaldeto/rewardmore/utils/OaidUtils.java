/*
 * Supplies an OAID result listener whose callback wakes every thread waiting on the shared lock,
 * both when no supplier arrives and after reading the OAID, even if that read throws. The static
 * block creates one listener when the class loads but keeps no reference to it.
 */
package com.jaldeto.rewardmore.utils;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public final class OaidUtils {

    public final static Object  lock = new Object();

    static {
        new CustomeOaidListener();
    }

    public static class CustomeOaidListener implements IIdentifierListener {

        private CustomeOaidListener() {
        }

        @Override
        public void OnSupport(boolean supported, IdSupplier idSupplier) {
            if (idSupplier == null) {
                synchronized(lock) {
                    lock.notifyAll();
                }
                return;
            }

            try {
                idSupplier.getOAID();
            } finally {
                synchronized(lock) {
                    lock.notifyAll();
                }
            }
        }
    }
}

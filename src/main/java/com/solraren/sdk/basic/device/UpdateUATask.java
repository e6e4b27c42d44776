/*
 * Runs one background UA refresh, then clears the uaUpdating flag so the next refresh can be
 * scheduled.
 */
package com.solraren.sdk.basic.device;

import app.core.SharedServices;

public final class UpdateUATask implements Runnable {
    @Override
    public void run() {
        BYDevice.updateUA();
        final SharedServices services = SharedServices.singletonFactory;
        services.storage.uaUpdating = false;
    }
}

/*
 * Single-constant enum used as a holder. Its constant creates one SdkConfig, reachable under both
 * field names, and one StorageService.
 */
package app.core;

public enum SharedServices {
    singletonFactory;

    public final SdkConfig dbService = new SdkConfig();
    public final SdkConfig sdkConfig = dbService;
    public final StorageService storage = new StorageService();

    SharedServices() {
    }
}

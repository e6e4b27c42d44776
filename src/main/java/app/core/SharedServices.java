package app.core;

public enum SharedServices {
    singletonFactory;

    public final SdkConfig dbService = new SdkConfig();
    public final StorageService storage = new StorageService();

    SharedServices() {
    }
}

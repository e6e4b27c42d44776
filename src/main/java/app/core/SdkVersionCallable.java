/*
 * Callable that returns the ad SDK integration version string from SDKStatus. It keeps a
 * SingletonTarget reference as owner.
 */
package app.core;

import com.qq.e.comm.managers.status.SDKStatus;

import java.util.concurrent.Callable;

public final class SdkVersionCallable implements Callable {
    public final SingletonTarget owner;

    public SdkVersionCallable(SingletonTarget singletonTarget) {
        this.owner = singletonTarget;
    }

    @Override
    public Object call() {
        return SDKStatus.getIntegrationSDKVersion();
    }
}

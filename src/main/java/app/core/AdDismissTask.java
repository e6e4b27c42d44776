/*
 * Runnable that, when run, clears the showing state kept for its ad type by calling
 * SplashAdManager.resetAdState.
 */
package app.core;

/**
 * 点击广告离开后，视为本次展示结束，释放展示中的状态
 */
public final class AdDismissTask implements Runnable {
    public final String adType;

    public AdDismissTask(String adType) {
        this.adType = adType;
    }

    @Override
    public void run() {
        SplashAdManager.resetAdState(adType);
    }
}

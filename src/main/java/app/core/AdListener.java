/*
 * Callbacks for one ad show. Implementers must supply load, close, both error forms and reward;
 * click, video complete, skip and result default to doing nothing.
 */
package app.core;

/**
 * 一次广告展示的结果监听：从展示到向服务端领取奖励
 */
public interface AdListener {
    void onAdLoad(AdData adData);

    void onAdClose();

    void onError(int code, String message);

    void onError(ApiError error);

    void onReward(long amount);

    default void onAdClick() {
    }

    default void onVideoComplete() {
    }

    default void onVideoSkip() {
    }

    default void onAdResult(boolean rewarded) {
    }
}

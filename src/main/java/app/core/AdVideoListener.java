/*
 * Callbacks through which one ad video's playback reports its load, user actions, errors and final
 * reward outcome.
 */
package app.core;

/**
 * 激励视频/全屏视频展示过程的回调
 */
public interface AdVideoListener {
    void onAdLoad(AdData adData);

    void onAdClick();

    void onAdClose();

    void onVideoComplete();

    void onVideoSkip();

    void onAdError(int code, String message);

    void onAdResult(boolean rewarded);
}

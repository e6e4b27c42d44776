/*
 * Callback contract receiving ad lifecycle events, from ready through progress, reward and error
 * to close.
 */
package app.core;

import com.mercury.sdk.util.ADError;

public interface AdCallback {
    void onAdReady();

    void onAdShown();

    void onAdSkipped();

    void onAdRewarded();

    void onAdError(ADError error);

    void onAdProgress(long progress);

    void onAdClicked();

    void onAdClosed();

    void start();
}

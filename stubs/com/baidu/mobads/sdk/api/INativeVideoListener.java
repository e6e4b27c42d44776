/* Stand-in for the Baidu ads SDK (com.baidu.mobads) native video callbacks; the SDK is not served. */
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onRenderingStart();

    void onPause();

    void onResume();

    void onCompletion();

    void onError();
}

/*
 * Forwards express-ad interaction callbacks from the SDK listener to the delegate, one delegate
 * method per event. The union-click event is deliberately ignored.
 */
package app.core;

import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;

/**
 * Baidu ExpressInteractionListener 适配器
 * 解耦 SDK 回调与业务实现
 */
public final class ExpressAdListenerAdapter implements ExpressResponse.ExpressInteractionListener {
    public final BaiduExpressAd delegate;

    public ExpressAdListenerAdapter(BaiduExpressAd delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdClick() {
        this.delegate.handleClick();
    }

    @Override
    public final void onAdExposed() {
        this.delegate.handleExposed();
    }

    @Override
    public final void onAdRenderFail(View view, String errorMsg, int errorCode) {
        // The argument order changes here: the SDK passes the message before the code, and the
        // delegate takes the code before the message.
        this.delegate.handleRenderFail(view, errorCode, errorMsg);
    }

    @Override
    public final void onAdRenderSuccess(View view, float width, float height) {
        // The rendered view is not passed on; only the width and height reach the delegate.
        this.delegate.handleRenderSuccess(width, height);
    }

    @Override
    public final void onAdUnionClick() {
        // 不处理
    }
}

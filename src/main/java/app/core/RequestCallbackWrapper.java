/*
 * Request callback that records the outcome on its RequestOwner, setting taskState true on success
 * and false on failure, then forwards the call to an optional delegate.
 */
package app.core;

import com.solraren.sdk.basic.net.BYReqCallBack;

public final class RequestCallbackWrapper implements BYReqCallBack {
    public final RequestOwner owner;
    public final BYReqCallBack delegate;

    public RequestCallbackWrapper(RequestOwner o, RequestClient.Callback cb){
        owner = o;
        delegate = cb;
    }

    @Override
    public void onSuccess(String jsonRes) {
        // The flag is set before the delegate runs, so the delegate already sees the new state.
        owner.taskState = true;
        // With a null delegate the owner's flag is still updated.
        if(null != delegate) {
            delegate.onSuccess(jsonRes);
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        owner.taskState = false;
        if(null != delegate) {
            delegate.onFailed(code, msg);
        }
    }

}

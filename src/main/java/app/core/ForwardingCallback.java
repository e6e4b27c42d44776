/*
 * Callback that, when invoked, forwards the call to the callback held by the wrapper given at
 * construction.
 */
package app.core;

import com.solraren.sdk.basic.itf.BYBaseCallBack;

public final class ForwardingCallback implements BYBaseCallBack {
    public final BayesAdAdapter.Wrapper outer;

    public ForwardingCallback(BayesAdAdapter.Wrapper wrapper) {
        this.outer = wrapper;
    }

    @Override
    public void call() {
        this.outer.callback.call();
    }
}

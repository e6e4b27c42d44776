/*
 * When run, tells the listener that rendering failed, passing a field read from the ad.
 */
package app.core;

import com.mercury.sdk.core.nativ.NativeExpressADListener;

public final class RenderFailNotifier implements Runnable {

    public final com.mercury.sdk.core.nativ.d ad;

    public final NativeExpressADListener listener;

    public RenderFailNotifier(com.mercury.sdk.core.nativ.d dVar, NativeExpressADListener nativeExpressADListener) {
        this.ad = dVar;
        this.listener = nativeExpressADListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A null listener makes the run do nothing, and any Throwable, including one from reading
        // the ad, is printed rather than thrown to the caller.
        try {
            if (this.listener != null) {
                this.listener.onRenderFail(this.ad.洣媯幵絮蠽);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}

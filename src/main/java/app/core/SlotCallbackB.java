/*
 * Receives load results for one full-screen request. While holding the owning AdStrategy's lock,
 * it sets fullScreenLoaded to false only when fullScreenRequestCount still equals this callback's
 * index.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SlotCallbackB implements BaseAdController.Callback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final AdStrategy owner;
    /**
     * Snapshot of fullScreenRequestCount, taken when the callback is created.
     */
    public final int index;
    public final AdListener listener;

    public SlotCallbackB(AdStrategy adStrategy, int i) {
        this.owner = adStrategy;
        this.index = i;
        this.listener = null;
    }

    @Override
    public final void onEvent(int i, String event, String msg) {
        if (PatchProxy.proxy(new Object[]{event, new Integer(i), msg}, this, changeQuickRedirect, false, 41, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        AdStrategy adStrategy = this.owner;
        int i2 = this.index;
        // Holding the owner's shared lock means no other write under that lock can land between
        // the count check and the flag write.
        synchronized (adStrategy.lock) {
            // For example, index 2 against a count of 3 means this callback is stale, so the flag
            // is left unchanged.
            if (adStrategy.fullScreenRequestCount == i2) {
                adStrategy.fullScreenLoaded = false;
            }
        }
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onError(i, msg);
        }
    }

    @Override
    public final void onSuccess(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 40, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        AdStrategy adStrategy = this.owner;
        int i = this.index;
        synchronized (adStrategy.lock) {
            if (adStrategy.fullScreenRequestCount == i) {
                adStrategy.fullScreenLoaded = false;
            }
        }
    }
}

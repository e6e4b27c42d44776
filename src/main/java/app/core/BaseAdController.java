/*
 * Base for ad controllers: load tags each request with a fresh random UUID request id and attach
 * tags each session with a fresh UUID session id. Each also keeps its latest callback in a public
 * field for subclasses to call. Subclasses can override load, while attach is final.
 */
package app.core;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.UUID;

public abstract class BaseAdController {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String placementId;
    public Callback listener;
    public String requestId = XorUtil.xorStrings("", "");
    public String sessionId = XorUtil.xorStrings("", "");
    public ExtendedCallback extListener;

    /**
     * Every method has an empty default body, so an implementer overrides only the events it cares
     * about.
     */
    public interface ExtendedCallback {
        default void onAdLoaded(String placementId, AdData metadata) {
        }

        default void onAdError(int errorCode, String placementId, String msg) {
        }

        default void onAdRewarded(String placementId, boolean rewarded) {
        }

        default void onAdClicked(String placementId) {
        }

        default void onVideoComplete(String placementId) {
        }

        default void onAdClosed(String placementId) {
        }

        default void onAdShown(String placementId, AdData metadata) {
        }

        default void onVideoSkipped(String placementId) {
        }
    }

    public interface Callback {
        void onEvent(int code, String ritId, String errorInfo);

        void onSuccess(String placementId);
    }

    static {
        XorUtil.xorStrings("", "");
    }

    public BaseAdController(String placementId) {
        this.placementId = placementId;
    }

    public void load(Activity activity, Callback callback) {
        // If a hot patch registered in changeQuickRedirect handles this call, PatchProxy reports
        // it as supported and the base body is skipped, leaving requestId and listener unchanged.
        if (PatchProxy.proxy(new Object[]{activity, callback}, this, changeQuickRedirect, false, 14, new Class[]{Activity.class, Callback.class}, Void.TYPE).isSupported) {
            return;
        }
        this.requestId = UUID.randomUUID().toString();
        this.listener = callback;
    }

    public final void attach(Activity activity, ExtendedCallback callback) {
        if (PatchProxy.proxy(new Object[]{activity, callback}, this, changeQuickRedirect, false, 15, new Class[]{Activity.class, ExtendedCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // A new session id is drawn on every attach, so a second call replaces both the id and the
        // stored callback.
        this.sessionId = UUID.randomUUID().toString();
        this.extListener = callback;
    }
}

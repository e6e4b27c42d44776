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

    public interface ExtendedCallback {
        default void onLoaded(String placementId, ArticleInfo metadata) {
        }

        default void onError(int errorCode, String placementId, String msg) {
        }

        default void onRewarded(String placementId, boolean rewarded) {
        }

        default void onClicked(String placementId) {
        }

        default void onCompleted(String placementId) {
        }

        default void onClosed(String placementId) {
        }

        default void onShown(String placementId, ArticleInfo metadata) {
        }
    }

    public interface Callback {
        void onEvent(int code, String ritId, String errorInfo);

        void onFailure(String errorInfo);
    }

    static {
        XorUtil.xorStrings("", "");
    }

    public BaseAdController(String placementId) {
        this.placementId = placementId;
    }

    public void load(Activity activity, Callback callback) {
        if (PatchProxy.proxy(new Object[]{activity, callback}, this, changeQuickRedirect, false, 14, new Class[]{Activity.class, Callback.class}, Void.TYPE).isSupported) {
            return;
        }
        this.requestId = UUID.randomUUID().toString();
        this.listener = callback;
    }

    public final void loadExt(Activity activity, AdStrategy.ShowListener callback) {
        if (PatchProxy.proxy(new Object[]{activity, callback}, this, changeQuickRedirect, false, 15, new Class[]{Activity.class, ExtendedCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        this.sessionId = UUID.randomUUID().toString();
        this.extListener = callback;
    }
}

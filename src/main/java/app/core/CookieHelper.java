package app.core;

import android.webkit.CookieManager;

/** Cookies that go along with the reward server's query, from the system cookie store. */
public final class CookieHelper {
    public static final CookieHelper INSTANCE = new CookieHelper();

    public static CookieHelper getInstance() {
        return INSTANCE;
    }

    public String getSpCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    public String getShareCookie() {
        return CookieManager.getInstance().getCookie(ServerAddress.base());
    }
}

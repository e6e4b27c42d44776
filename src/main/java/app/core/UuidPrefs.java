package app.core;

import android.content.SharedPreferences;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;

/** Where the random id sent with each request is kept once made. */
public final class UuidPrefs {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String uuidKey = "request_uuid";
    public static final SharedPreferences preferences = IdiomApp.instance.getSharedPreferences("uuid_prefs", 0);
}

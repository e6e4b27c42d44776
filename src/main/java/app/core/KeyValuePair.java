package app.core;

import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;

/** A preference entry of the DefaultRegistry table: its key and default, read from {@link #preferences}. */
public final class KeyValuePair<T> {
    public static final Store instance = new Store();
    public static SharedPreferences preferences;
    public final String key;
    public final T defaultValue;

    public KeyValuePair(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** Holds the preferences file once PreferManager.init has opened it. */
    public static final class Store {
        public static ChangeQuickRedirect changeQuickRedirect;
    }
}

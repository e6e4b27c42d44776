package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The id this install made for itself on first use, kept in preferences. */
public final class DeviceInfoHolder {
    public final SharedPreferences prefs;

    public DeviceInfoHolder(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static DeviceInfoHolder from(Context context) {
        return new DeviceInfoHolder(context.getSharedPreferences("device_info", Context.MODE_PRIVATE));
    }

    public String getId() {
        return prefs.getString("id", "");
    }

    public void setId(String id) {
        prefs.edit().putString("id", id).apply();
    }
}

package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The reward server's session preferences (the coin_cookie it hands out, its clock), in the
 * application context that {@link AdScheduler} holds.
 */
public final class PrefsHolder {
    public static final PrefsHolder INSTANCE = new PrefsHolder();

    public final SharedPreferences prefs = AdScheduler.getInstance().context
            .getSharedPreferences("coin_prefs", Context.MODE_PRIVATE);
}

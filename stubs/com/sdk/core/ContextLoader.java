/* Stand-in for the unknown vendor SDK com.sdk (context loader), which no registry serves: keeps what it is given. */
package com.sdk.core;

import android.content.Context;

import java.util.HashMap;

public class ContextLoader {
    static Object[] loaded;

    public static void load(Context context, ServiceConfig serviceConfig, HashMap map) {
        loaded = new Object[]{context, serviceConfig, map};
    }
}

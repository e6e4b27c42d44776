/* Stand-in for the unknown vendor SDK com.sdk (module loader), which no registry serves: loads nothing, keeps what it is given. */
package com.sdk.core;

import com.sdk.net.NetConfig;
import com.sdk.settings.Settings;
import com.sdk.stats.Stats;

import java.util.HashMap;

public class ModuleLoader {
    static Object[] loaded;

    public static void load(ServiceConfig serviceConfig, NetConfig netConfig, Settings settings, Stats stats, HashMap map) {
        loaded = new Object[]{serviceConfig, netConfig, settings, stats, map};
    }
}

/*
 * Names the maker's system layered on Android by reading system properties in a fixed order.
 * fromContext tries each row of SYSTEMS and returns the first whose property has a value;
 * otherwise it falls back to plain Android with its release string.
 */
package com.solraren.sdk.basic.device;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

/** The maker's system on top of Android (HarmonyOS, MIUI, ColorOS, OriginOS...), by its properties. */
public final class OsInfoProvider {
    public static final class OsInfo {
        public final String name;
        public final String version;

        OsInfo(String name, String version) {
            this.name = name;
            this.version = version;
        }
    }

    private static final String[][] SYSTEMS = {
            {"HarmonyOS", "hw_sc.build.platform.version"},
            {"MIUI", "ro.miui.ui.version.name"},
            {"ColorOS", "ro.build.version.opporom"},
            {"OriginOS", "ro.vivo.os.version"},
            {"MagicOS", "ro.build.version.magic"},
            {"EMUI", "ro.build.version.emui"},
    };

    public static OsInfo fromContext(Context context) {
        // Order decides ties: a device that sets the properties of two rows is reported as the
        // earlier row.
        for (String[] system : SYSTEMS) {
            String version = property(system[1]);
            if (!version.isEmpty()) {
                return new OsInfo(system[0], version);
            }
        }
        return new OsInfo("Android", Build.VERSION.RELEASE);
    }

    private static String property(String key) {
        try {
            // SystemProperties is not public API, so it is reached by reflection. Any failure, or
            // a null answer, becomes an empty string, which the loop treats as absent.
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            return value == null ? "" : value;
        } catch (Throwable e) {
            return "";
        }
    }
}

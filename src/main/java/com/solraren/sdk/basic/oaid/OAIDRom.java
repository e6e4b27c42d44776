/*
 * Tells device makers apart by comparing fixed names, ignoring case, with Build.MANUFACTURER and
 * Build.BRAND. A match on either field is enough, and a check listing several names passes for any
 * of them.
 */
package com.solraren.sdk.basic.oaid;

import android.os.Build;

/** Which maker's system the device runs, by its manufacturer and brand. */
public class OAIDRom {
    private static boolean is(String name) {
        return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isHuawei() {
        return is("huawei");
    }

    public static boolean isHonor() {
        return is("honor");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    public static boolean isOppo() {
        return is("oppo") || is("realme") || is("oneplus");
    }

    public static boolean isXiaomi() {
        return is("xiaomi") || is("redmi");
    }
}

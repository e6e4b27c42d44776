/*
 * Lists, for each known system family, the names its devices report as brand or manufacturer.
 * matchesBrand tests one list against both of those values. getSystemProperty reads a system
 * property through DeviceInfo. romInfo holds the detected name and version.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

/** Which maker's system the device runs, told by its brand and manufacturer, and the system's version property. */
public final class RomDetector {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Names are all lower case and matched with equals, which is case-sensitive, so brand and
     * manufacturer must be lower-cased before they reach matchesBrand.
     */
    public static final String[] EMUI_ROM_BRANDS = {"huawei", "honor"};
    public static final String[] VIVO_ROM_BRANDS = {"vivo"};
    public static final String[] INCREMENTAL_ROM_BRANDS = {"xiaomi", "redmi"};
    public static final String[] OPPO_ROM_BRANDS = {"oppo", "realme"};
    public static final String[] LETV_ROM_BRANDS = {"leeco", "letv"};
    public static final String[] UIVERSION_ROM_BRANDS = {"360", "qiku"};
    public static final String[] MIFAVOR_ROM_BRANDS = {"zte"};
    public static final String[] ROM_BRANDS_8 = {"oneplus"};
    public static final String[] ROM_BRANDS_9 = {"nubia"};
    public static final String[] ROM_BRANDS_10 = {"coolpad", "yulong"};
    public static final String[] ROM_BRANDS_11 = {"lg", "lge"};
    public static final String[] ROM_BRANDS_12 = {"google"};
    public static final String[] ROM_BRANDS_13 = {"samsung"};
    public static final String[] ROM_BRANDS_14 = {"meizu"};
    public static final String[] ROM_BRANDS_15 = {"lenovo"};
    public static final String[] ROM_BRANDS_16 = {"smartisan"};
    public static final String[] ROM_BRANDS_17 = {"htc"};
    public static final String[] ROM_BRANDS_18 = {"sony"};
    public static final String[] ROM_BRANDS_19 = {"gionee", "amigo"};
    public static final String[] ROM_BRANDS_20 = {"motorola"};
    public static final String[] ROM_BRANDS_21 = {"asus"};
    /** The detected system, made on first use. */
    public static RomInfo romInfo;

    /**
     * Both fields start null and are filled by whatever code builds the instance.
     */
    public static final class RomInfo {
        public String name;
        public String version;
    }

    /**
     * Returns true as soon as any name equals either value, and false for an empty list. A null
     * brand or manufacturer simply fails to match, because the call is made on the listed name.
     */
    public static boolean matchesBrand(String brand, String manufacturer, String[] names) {
        for (String name : names) {
            if (name.equals(brand) || name.equals(manufacturer)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delegates to DeviceInfo, so the result for a missing key is whatever DeviceInfo returns.
     */
    public static String getSystemProperty(String key) {
        return DeviceInfo.getSystemProperty(key);
    }
}

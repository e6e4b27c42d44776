/*
 * Holds the single integer resource id of the app-name string.
 */
package cn.lorrerel.cycqg;

public final class R$string {
    public static final int cycqg_app_name = 0x7f110065;
}

/*
 * Holds the single integer resource id of the app's theme style.
 */
package cn.lorrerel.cycqg;

public final class R$style {
    public static final int cycqg_Theme_CycqgMuseum = 0x7f120495;
}

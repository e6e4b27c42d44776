/*
 * Integer resource ids for three named colors: ink, paper and vermilion.
 */
package cn.lorrerel.cycqg;

public final class R$color {
    public static final int cycqg_ink = 0x7f060244;

    public static final int cycqg_paper = 0x7f060245;

    public static final int cycqg_vermilion = 0x7f060246;
}

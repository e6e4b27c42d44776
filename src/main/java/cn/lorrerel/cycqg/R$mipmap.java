/*
 * Integer ids for two mipmap resources: the launcher icon and its round variant.
 */
package cn.lorrerel.cycqg;

public final class R$mipmap {
    public static final int cycqg_ic_launcher = 0x7f0e0013;

    public static final int cycqg_ic_launcher_round = 0x7f0e0014;
}

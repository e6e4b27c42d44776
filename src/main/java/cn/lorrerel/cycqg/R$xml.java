/*
 * Holds the single integer resource id of the file-paths XML resource.
 */
package cn.lorrerel.cycqg;

public final class R$xml {
    public static final int cycqg_file_paths = 0x7f140002;
}

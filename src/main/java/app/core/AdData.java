/*
 * Plain holder for one ad's display fields, which callers read and write directly. Text fields
 * start as empty strings, position starts at -1, and count starts null until set.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

public final class AdData {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String subtitle = XorUtil.xorStrings("", "");
    public int position = -1;
    public String title = "";
    public String description = "";
    public String url = "";
    public String imageUrl = "";
    public String author = "";
    public String tag = "";
    public String label = "";
    public Integer count = null;

    static {
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
    }
}

package app.core;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;

public final class DefaultStringList {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ArrayList<String> defaultEntries = ListUtils.arrayListOf(new String[]{XorUtil.xorStrings("",
            "")});
}

/*
 * Holds a shared, mutable ArrayList of strings that is created with one entry when the class first
 * loads.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class DefaultStringList {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ArrayList<String> defaultEntries = CollectionsKt.arrayListOf(new String[]{XorUtil.xorStrings("",
            "")});
}

/*
 * Maps an input string onto one of five output strings by comparing it with five candidate names,
 * each of which a patch may replace. Candidates and results both come from string decoding at call
 * time; none are cached.
 */
package app.core;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 标准化类型名
 */
public final class TypeNames {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Candidate name for patch id 4; normalizeType compares against it last.
     */
    public static String getTypeNameFour() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 4, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return XorUtil.xorStrings("", "");
    }

    /**
     * Checks candidates in a fixed order and returns the output paired with the first match; input
     * matching none of them gives an empty string.
     */
    public static String normalizeType(String str) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, patchRedirect, true, 6, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        } else if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            // The first and third candidates are fetched inline through patch ids 1 and 5, using a
            // decoded string when unpatched.
            PatchProxyResult proxy1 = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1, new Class[0], String.class);
            if (str.equals(proxy1.isSupported ? (String) proxy1.result : XorUtil.xorStrings("", ""))) {
                return XorUtil.xorStrings("", "");
            } else if (str.equals(getTypeNameThree())) {
                return XorUtil.xorStrings("", "");
            } else {
                PatchProxyResult proxy5 = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5, new Class[0], String.class);
                if (str.equals(proxy5.isSupported ? (String) proxy5.result : XorUtil.xorStrings("", ""))) {
                    return XorUtil.xorStrings("", "");
                } else if (str.equals(getTypeNameTwo())) {
                    return XorUtil.xorStrings("", "");
                }
                // The fourth candidate's check is last, so if its name equaled an earlier
                // candidate, the earlier mapping would win.
                return str.equals(getTypeNameFour()) ? XorUtil.xorStrings("", "") : "";
            }
        }
    }


    /**
     * Candidate name for patch id 2, compared fourth in normalizeType.
     */
    public static String getTypeNameTwo() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 2, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return XorUtil.xorStrings("", "");
    }


    public static String getTypeNameThree() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 3, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return XorUtil.xorStrings("", "");
    }


}

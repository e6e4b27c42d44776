/*
 * Thin wrappers over TextUtils: null and "" both count as empty, and two nulls count as equal in
 * isEqual.
 */
package com.solraren.sdk.basic.util;

import android.text.TextUtils;

public class BYStringUtil {
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean isEqual(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isNotEqual(CharSequence a, CharSequence b) {
        return !TextUtils.equals(a, b);
    }
}

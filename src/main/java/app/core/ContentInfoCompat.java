/*
 * Sets the given flags on a platform ContentInfo.Builder through one static call.
 */
package app.core;

import android.view.ContentInfo;

/**
 * 剪贴内容对象兼容
 */
public final class ContentInfoCompat {

    public static void applyFlags(ContentInfo.Builder builder,
                                int flags) {
        builder.setFlags(flags);
    }
}

/*
 * Checked exception that carries a numeric code and a detail string, and renders both in toString.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ApiException extends Exception {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int code;
    public final String detail;

    public ApiException(int i, String str) {
        this.code = i;
        this.detail = str;
    }

    @Override
    public final String toString() {
        // This is a Robust patch hook: when a patch is installed for this method, its string is
        // returned and the text below is never built.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4470, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The text is built in order: a leading part, then the code, then the detail passed to the
        // helper together with the closing "'}" suffix.
        StringBuilder sb = new StringBuilder();
        sb.append(XorUtil.xorStrings("", ""));
        ComposeNodeHelper.appendInt(sb, this.code, "", "");
        return ShapeUtils.appendBoth(sb, this.detail, "'}");
    }
}

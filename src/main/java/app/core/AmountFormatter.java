/*
 * Turns long amounts into doubles and display strings. scaleToDouble passes the value and 100 to
 * ResourceUtils.formatRatio and parses the string it returns. formatLong formats that double with
 * a DecimalFormat whose pattern comes from XorUtil. formatDouble prints whole values as integers
 * and others with at most two decimals, rounded half up. Each step first offers its call to
 * PatchProxy, whose result replaces the computed one when supported.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public final class AmountFormatter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static double scaleToDouble(long j) {
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 5632, new Class[]{Long.TYPE}, Double.TYPE);
        if (patchProxyResultProxy.isSupported) {
            return ((Double) patchProxyResultProxy.result).doubleValue();
        }
        // This call uses ResourceUtils' own hook, so a patch of formatRatio applies here too; a
        // string that is not a number makes parseDouble throw NumberFormatException.
        PatchProxyResult patchProxyResultProxy2 = PatchProxy.proxy(new Object[]{new Long(j), new Long(100L)}, null, ResourceUtils.changeQuickRedirect, true, 3410, new Class[]{Long.TYPE, Long.TYPE}, String.class);
        String str = patchProxyResultProxy2.isSupported ? (String) patchProxyResultProxy2.result : ResourceUtils.formatRatio(j, 100L);
        return Double.parseDouble(str);
    }

    public static String formatDouble(double d) {
        String string;
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[]{new Double(d)}, null, changeQuickRedirect, true, 5629, new Class[]{Double.TYPE}, String.class);
        if (patchProxyResultProxy.isSupported) {
            return (String) patchProxyResultProxy.result;
        }
        // ceil equals floor only for whole numbers, so 3.0 prints as 3; the int cast clamps whole
        // values outside the int range, and NaN fails this test and then makes BigDecimal.valueOf
        // throw.
        if (Math.ceil(d) == Math.floor(d)) {
            return StringBuilderUtils.appendIntAndBuild(new StringBuilder(), (int) d, "");
        }
        BigDecimal bigDecimalValueOf = BigDecimal.valueOf(d);
        PatchProxyResult patchProxyResultProxy2 = PatchProxy.proxy(new Object[]{bigDecimalValueOf}, null, changeQuickRedirect, true, 5630, new Class[]{BigDecimal.class}, Integer.TYPE);
        // Chooses how many decimals to keep: 0 when the value has no fraction digits, 1 when
        // stripping trailing zeros leaves at most one, otherwise 2. For 2.5 that is 1, giving 2.5;
        // for 1.006 it is 2, and half-up rounding gives 1.01.
        int iIntValue = patchProxyResultProxy2.isSupported ? ((Integer) patchProxyResultProxy2.result).intValue() : bigDecimalValueOf.scale() == 0 ? 0 : bigDecimalValueOf.stripTrailingZeros().scale() <= 1 ? 1 : 2;
        BigDecimal bigDecimalSetScale = bigDecimalValueOf.setScale(iIntValue, RoundingMode.HALF_UP);
        String plainString = bigDecimalSetScale.toPlainString();
        PatchProxyResult patchProxyResultProxy3 = PatchProxy.proxy(new Object[]{plainString}, null, changeQuickRedirect, true, 5631, new Class[]{String.class}, String.class);
        if (patchProxyResultProxy3.isSupported) {
            string = (String) patchProxyResultProxy3.result;
        } else {
            String proxyPropByName = plainString;
            // The strings stripped against are hidden, empty here: a strip against an empty one does nothing.
            while (!XorUtil.xorStrings("", "").isEmpty() && proxyPropByName.endsWith(XorUtil.xorStrings("", "")) && proxyPropByName.contains(XorUtil.xorStrings("", ""))) {
                proxyPropByName = proxyPropByName.substring(0, proxyPropByName.length() - 1);
            }
            if (!XorUtil.xorStrings("", "").isEmpty() && proxyPropByName.endsWith(XorUtil.xorStrings("", ""))) {
                String strSubstring = proxyPropByName.substring(0, proxyPropByName.length() - 1);
                return strSubstring;
            }
            string = proxyPropByName;
        }
        return string;
    }

    public static String formatLong(long j) {
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 5633, new Class[]{Long.TYPE}, String.class);
        if (patchProxyResultProxy.isSupported) {
            return (String) patchProxyResultProxy.result;
        }
        String str = XorUtil.xorStrings("", "");
        // A new DecimalFormat is built on every call and applied to scaleToDouble(j), so
        // formatLong inherits that method's scaling and its parse failure.
        DecimalFormat decimalFormat = new DecimalFormat(str);
        return decimalFormat.format(scaleToDouble(j));
    }
}

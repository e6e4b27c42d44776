/*
 * Linearly interpolates between two BigDecimal values for Android property animation. The whole
 * evaluate call and its typed interpolation step are each offered to PatchProxy first. A supported
 * patch result is returned in place of the arithmetic.
 */
package app.core;

import android.animation.TypeEvaluator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.math.BigDecimal;

public final class BigDecimalEvaluator implements TypeEvaluator {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        Object[] objArr = {new Float(f), obj, obj2};
        ChangeQuickRedirect changeQuickRedirect = BigDecimalEvaluator.changeQuickRedirect;
        Class<?>[] clsArr = new Class[3];
        Class<?> floatClass = clsArr[0] = Float.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Object.class;
        // A patch reporting isSupported replaces the entire evaluation, including the casts and
        // null checks below.
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 5806, clsArr, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Values that are not BigDecimal fail here with ClassCastException; null passes the cast
        // and is rejected by the checks below.
        BigDecimal bigDecimal = (BigDecimal) obj;
        BigDecimal bigDecimal2 = (BigDecimal) obj2;
        PatchProxyResult interpolateResult = PatchProxy.proxy(new Object[]{new Float(f), bigDecimal, bigDecimal2}, this,
                BigDecimalEvaluator.changeQuickRedirect, false, 5805,
                new Class[]{floatClass, BigDecimal.class, BigDecimal.class}, BigDecimal.class);
        BigDecimal value;
        if (interpolateResult.isSupported) {
            value = (BigDecimal) interpolateResult.result;
        } else {
            NullChecks.checkNotNull(bigDecimal, XorUtil.xorStrings("", ""));
            NullChecks.checkNotNull(bigDecimal2, XorUtil.xorStrings("", ""));
            // start + (end - start) * fraction
            value = bigDecimal2.subtract(bigDecimal).multiply(new BigDecimal(String.valueOf(f))).add(bigDecimal);
            NullChecks.checkResultNotNull(value,
                    XorUtil.xorStrings("",
                    ""));
        }
        return value;
    }
}

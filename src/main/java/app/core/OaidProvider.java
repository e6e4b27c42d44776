package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;

/**
 * The device's OAID for request parameters: the one the device's identifier service gives where it
 * has one, else the one the OAID SDK stored, else "".
 */
public final class OaidProvider {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getOaid(Context context) {
        String oaid = VivoOaidProvider.getOaid(context);
        if (TextUtils.isEmpty(oaid)) {
            oaid = PreferManager.getOaidStr();
        }
        return oaid == null ? "" : oaid;
    }
}

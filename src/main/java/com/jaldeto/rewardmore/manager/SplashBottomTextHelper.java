/*
 * Builds a short label from the app's channel value. The result is empty when the value is
 * missing, empty or fails to load; otherwise it is a prefix followed by at most the first six
 * characters of that value.
 */
package com.jaldeto.rewardmore.manager;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.ChannelProvider;
import app.core.Checks;
import app.core.XorUtil;

public final class SplashBottomTextHelper {
    public static final SplashBottomTextHelper INSTANCE = new SplashBottomTextHelper();
    public static ChangeQuickRedirect changeQuickRedirect;

    private SplashBottomTextHelper() {
    }

    public static final String getDisplayText() {
        // The method is static, so the hook receives no instance and has its static flag set.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4232, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        String displayText = "";
        // Any exception from reading or cutting the channel value is swallowed and the empty
        // default is returned. For example, a value of eight characters keeps its first six, and a
        // null value returns an empty string.
        try {
            String channelValue = ChannelProvider.getChannelValue(IdiomApp.instance);
            boolean isEmpty;
            if (channelValue != null && channelValue.length() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            if (!isEmpty) {
                // Values longer than six characters are cut down to the first six
                if (channelValue.length() > 6) {
                    XorUtil.xorStrings("", "");
                    channelValue = channelValue.substring(0, 6);
                    Checks.checkValue(channelValue, XorUtil.xorStrings("", ""));
                } else {
                    XorUtil.xorStrings("", "");
                }
                displayText = XorUtil.xorStrings("", "") + channelValue;
            }
        } catch (Exception e) {
        }
        return displayText;
    }
}

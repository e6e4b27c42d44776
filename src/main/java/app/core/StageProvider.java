/*
 * Works out the current user stage. Two Robust patch-proxy calls get the first chance to supply
 * the result. Only if neither is supported is the stage stored in PreferManager converted through
 * UserLevelHelper.
 */
package app.core;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class StageProvider {
    /**
     * This field is passed to every proxy call. It is public, static and not final, so code
     * outside this class can assign it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the result of whichever patch check handles the call. Otherwise it maps the user's
     * stored stage through UserLevelHelper.
     */
    public static final int getCurrentStage() {
        // The two proxy calls differ only in the constant they pass. They are tried in order, and
        // the first supported result is unboxed and returned.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4934, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4933, new Class[0], Integer.TYPE);
        if (proxy2.isSupported) {
            return ((Integer) proxy2.result).intValue();
        }
        return UserLevelHelper.stageOf(PreferManager.getCurUserStage());
    }
}

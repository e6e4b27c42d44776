/*
 * Forwards log calls to the shared LogHelper.logger, passing on priorities 3 to 6 and dropping the
 * rest, unless a hot-patch redirect replaces the whole method first.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LogAdapter extends LogFacade.LogPrinter {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void log(int priority, String tag, String message, Throwable t) {
        // When an installed patch handles this method, PatchProxy reports isSupported and the body
        // below is skipped.
        if (PatchProxy.proxy(new Object[]{priority, tag, message, t},
                this, changeQuickRedirect, false, 1960,
                new Class[]{int.class, String.class, String.class, Throwable.class},
                Void.TYPE).isSupported) {

            return;
        }
        ParamChecks.checkParameter(message, "message");
        // Priority 2 passes this range test but matches no branch below, so it is dropped just
        // like values below 2 or from 7 up.
        if (!(2 <= priority && priority < 7)) {
            return;
        } else if (priority == 3) {
            LogHelper.init();
            LogHelper.logger.log(3, message, t);
        } else if (priority == 4) {
            LogHelper.init();
            LogHelper.logger.log(4, message, t);
        } else if (priority == 5) {
            LogHelper.init();
            LogHelper.logger.log(5, message, t);
        } else if (priority == 6) {
            LogHelper.init();
            LogHelper.logger.log(6, message, t);
        }
    }

}

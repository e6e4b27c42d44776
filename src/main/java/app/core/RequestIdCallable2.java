/*
 * Reads the request_id entry from the holder's ad data extra info and returns it as a string. It
 * returns null when there is no ad data or no entry, or when any Throwable is raised while
 * reading.
 */
package app.core;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class RequestIdCallable2 implements Callable {
    public final AdLoader.Holder owner;

    public RequestIdCallable2(AdLoader.Holder holder) {
        this.owner = holder;
    }

    @Override
    public Object call() {
        AdLoader.Holder holder = this.owner;
        try {
            LADI ladi = holder.adData;
            if (ladi != null) {
                Object requestId = ladi.getExtraInfo().get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
}

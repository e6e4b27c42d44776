/*
 * Reads the request_id entry from the extra info of the source's ladi and returns it as a string.
 * It returns null when ladi is null, when the entry is missing, or when any Throwable is raised
 * along the way.
 */
package app.core;

import java.util.concurrent.Callable;

public final class RequestIdCallable implements Callable {
    public RequestIdCallable(LadiAdSource source) {
        this.source = source;
    }

    public final LadiAdSource source;

    @Override
    public Object call() {
        final LadiAdSource masterAdSource = source;

        Object requestId = null;
        try {
            if (masterAdSource.ladi != null) {
                Object idObj = masterAdSource.ladi.getExtraInfo().get("request_id");
                if (idObj != null) {
                    requestId = idObj.toString();
                }
            }
        } catch (Throwable th) {
        }
        return requestId;
    }
}

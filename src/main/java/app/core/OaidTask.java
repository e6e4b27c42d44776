/*
 * Loads an OAID record as a Callable. It first makes the cached record the fetcher's current
 * value, then asks for a fresh record given the cached one, saves any non-null result as JSON
 * under the "oaid" preference key, makes it current and returns it. On an exception it stores the
 * message on the current record, if any, and returns null.
 */
package app.core;

import java.util.concurrent.Callable;

public final class OaidTask implements Callable<OaidInfo> {
    public final com.bytedance.ads.convert.flat.k.b fetcher;

    public OaidTask(com.bytedance.ads.convert.flat.k.b fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public OaidInfo call() {
        this.fetcher.getClass();
        try {
            OaidInfo cache_oaid = fetcher.刻槒唱镧詴.肌緭();
            if (cache_oaid != null) {
                fetcher.旞莍癡 = cache_oaid;
            }
            // A null result leaves both the stored preference and the current value from the cache
            // untouched, yet null is still returned.
            OaidInfo fetched_oaid = fetcher.肌緭(fetcher.鞈鵚主瀭孩濣痠閕讠陲檓敐, cache_oaid);
            if (fetched_oaid != null) {
                fetcher.刻槒唱镧詴.getClass();
                fetcher.刻槒唱镧詴.肌緭.edit().putString("oaid", fetched_oaid.toJson().toString()).apply();
            }

            if (fetched_oaid != null) {
                fetcher.旞莍癡 = fetched_oaid;
            }
            return fetched_oaid;
        } catch (Exception e) {
            if (fetcher.旞莍癡 != null) {
                fetcher.旞莍癡.errorMessage = e.getMessage();
            }
            e.getMessage();
            return null;
        }
    }
}

/*
 * Stand-in for the AdvanceSDK ad mediation SDK (com.advance), which no registry serves. Only the
 * members the app calls. No ad network is asked: a load fills unless the system property
 * advance.standin.fill is "false", and the outcome reaches the listener on the main thread.
 */
package com.advance;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.advance.model.AdCacheInfo;
import com.advance.model.AdCacheSnapshot;
import com.advance.model.AdvanceError;
import com.advance.model.SdkSupplier;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Subclasses supply onLoaded and onLoadFailed. A fill marks the one supplier successful and sets
 * valid and a new random shown id. As a result, getECPM gives the supplier's fixed price only
 * after a fill, and the cache snapshot lists an entry only while valid.
 */
public abstract class AdvanceBaseAdspot {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final Activity activity;
    public final String adspotId;
    public final SdkSupplier supplier = new SdkSupplier();
    boolean valid;
    String shownTid = "";

    public AdvanceBaseAdspot(Activity activity, String adspotId) {
        this.activity = activity;
        this.adspotId = adspotId;
        supplier.adspotid = adspotId;
    }

    public void loadAd() {
        MAIN.post(() -> {
            long start = System.currentTimeMillis();
            if ("false".equals(System.getProperty("advance.standin.fill"))) {
                supplier.resultStatus = 2;
                supplier.errorCode = "9916";
                supplier.errorMsg = "no fill";
                onLoadFailed(Collections.singletonList(supplier), new AdvanceError(supplier.errorCode, supplier.errorMsg));
                return;
            }
            supplier.resultStatus = 1;
            supplier.endTimeDelta = System.currentTimeMillis() - start;
            shownTid = UUID.randomUUID().toString();
            valid = true;
            onLoaded(Collections.singletonList(supplier));
        });
    }

    abstract void onLoaded(List<SdkSupplier> suppliers);

    abstract void onLoadFailed(List<SdkSupplier> suppliers, AdvanceError error);

    public boolean isValid() {
        return valid;
    }

    public double getECPM() {
        return supplier.resultStatus == 1 ? supplier.price : 0;
    }

    public String getAdvanceId() {
        return adspotId;
    }

    public String getRealShownTid() {
        return shownTid;
    }

    public SdkSupplier getCurrentSupplier() {
        return supplier;
    }

    public AdCacheSnapshot getAdCacheSnapshot() {
        return new AdCacheSnapshot(valid ? Collections.singletonList(new AdCacheInfo(supplier, shownTid))
                : Collections.<AdCacheInfo>emptyList());
    }
}

/*
 * Plain mutable holder for device, OAID, user-agent and version values kept for the life of the
 * process; it has no locking of its own.
 */
package app.core;

import android.util.DisplayMetrics;

import com.solraren.sdk.basic.device.OsInfoProvider;

import java.util.HashMap;

/** What the BY SDK has read or decided in this process. */
public final class StorageService {
    public long startTime;
    public boolean hasPkgListUpdate;
    public String bundleName;
    public final HashMap<String, String> insCacheMap = new HashMap<>();
    public boolean oaidReady;
    public boolean oaidResolved;
    public boolean oaidLoading;
    /**
     * Starts at -1 until it is assigned.
     */
    public int oaidSourceType = -1;
    public boolean uaUpdating;
    public String encryptedUa;
    public String appStoreVer;
    public String appVersion;
    public String bootId;
    public String osVersion;
    public OsInfoProvider.OsInfo osInfo;
    public String updateValue;
    public DisplayMetrics screenMetrics;
}

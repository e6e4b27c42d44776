/*
 * Holds the shared settings and runtime state of the ad component as public mutable fields with
 * defaults, reached through one lazily created instance. getInstance creates the instance on its
 * first call under the class lock and then returns the same object each time. As a result, every
 * caller of getInstance reads and writes the same fields. The constructor fills the final
 * collections and sets the media id, error code, session state, referrer and destroyed flag. The
 * remaining defaults come from field initialisers.
 */
package app.core;

import androidx.annotation.ColorInt;

import com.solraren.sdk.basic.itf.BYBaseCallBack;
import com.mercury.sdk.core.config.MercuryPrivacyController;
import com.mercury.sdk.core.config.SplashHolderMode;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig {
    public com.mercury.sdk.core.model.OooO00o adRequest;
    @ColorInt
    public int backgroundColor = 0;
    public int maxRetries = -1;
    public BYBaseCallBack callback;
    public SplashHolderMode holderMode = SplashHolderMode.DEFAULT;
    public HashMap<String, String> stringParams = null;
    public HashMap<String, JSONObject> jsonParams = null;
    public HashMap<String, JSONArray> jsonArrayParams = null;
    public com.mercury.sdk.thirdParty.videocache.f videoCache;
    public com.mercury.sdk.thirdParty.videocache.f secondVideoCache;
    public com.mercury.sdk.thirdParty.videocache.f thirdVideoCache;
    public MercuryPrivacyController privacyController;
    public AdSettings adSettings;
    public String sdkName = "Mercury";
    public final String mediaId;
    public String placementId;
    public boolean enabled = true;
    public int requestId = -1;
    public boolean autoRefresh = true;
    public boolean muted = true;
    public boolean debugMode = false;
    /**
     * Declared as a raw list, but the constructor always creates it as an ArrayList of strings,
     * empty at first.
     */
    public final ArrayList pendingList;
    public boolean useHttps = false;
    public String userAgent = "";
    public String packageName = "";
    /**
     * Created by its initializer, so every new instance starts with a non-null, empty map.
     */
    public final HashMap<String, LoadRecord> resourceMap = new HashMap<>();
    public Long startTime = 0L;
    public boolean isLoaded = false;
    public String currentAdId = "";
    public boolean isReady = false;
    public boolean isClosed = false;
    public final HashMap<String, PriceCache.Entry> handlerMap;
    public boolean isPaused = false;
    public String errorMessage = "";
    public int errorCode;
    public boolean hasError = false;
    public SessionState sessionState;
    public final HashMap<String, CookieRecord> cookieMap;
    public String referrer;
    public boolean isDestroyed;
    /**
     * 单例模式，1个AdConfig对象
     */
    public static AdConfig instance;


    public AdConfig() {
        this.mediaId = "";
        this.pendingList = new ArrayList<String>();
        this.handlerMap = new HashMap<String, PriceCache.Entry>();
        this.isDestroyed = false;
        this.errorCode = -1;
        this.sessionState = null;
        this.cookieMap = new HashMap<>();
        this.referrer = "";
    }

    /**
     * Synchronized on the class, so two threads calling at the same moment cannot each create an
     * instance. Later calls skip creation and return the stored object.
     */
    public static synchronized AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }


}

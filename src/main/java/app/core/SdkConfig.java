package app.core;

import android.content.Context;

import com.solraren.sdk.basic.device.BYPrivacyController;

public final class SdkConfig {
    public Context context = null;
    public boolean debugEnabled = false;
    public boolean initialized = false;
    public String appId = "";

    public boolean consentGranted = true;
    public boolean limitTracking = false;
    public BYPrivacyController privacyController = null;
    public String channelName = "";
}

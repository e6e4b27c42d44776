/*
 * Mutable settings holder for the SDK; every field is public and starts with a default, and
 * nothing checks values assigned later.
 */
package app.core;

import android.content.Context;

import com.solraren.sdk.basic.device.BYPrivacyController;

public final class SdkConfig {
    public Context context = null;
    public boolean devMode = false;
    public boolean debug = false;
    public String tagSuffix = "";

    public boolean nativeEnabled = true;
    public boolean bootIdLimited = false;
    public BYPrivacyController byPrivacyController = null;
    public String channelName = "";
    public String reportUrl = "https://config.sdk.example/event";
}

/*
 * Stand-in for the AdvanceSDK (com.advance) global settings; the SDK is not served. It keeps what
 * the app sets and sends it nowhere.
 */
package com.advance;

import java.util.ArrayList;
import java.util.List;

public class AdvanceSDK {
    static final List<String> blackChannels = new ArrayList<>();
    static String trafficTag = "";

    public static void blackChannel(List<String> channels) {
        blackChannels.clear();
        if (channels != null) {
            blackChannels.addAll(channels);
        }
    }

    public static void setTrafficTag(String tag) {
        trafficTag = tag;
    }
}

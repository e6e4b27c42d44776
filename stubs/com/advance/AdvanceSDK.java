// Stand-in for the Advance ad mediation SDK's entry class (not served): keeps the blocked channels and traffic tag it is given.
package com.advance;

import java.util.ArrayList;
import java.util.List;

public final class AdvanceSDK {
    public static final List<String> blackChannels = new ArrayList<>();
    public static String trafficTag = "";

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

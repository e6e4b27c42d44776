// Stand-in for the Advance ad mediation SDK's entry class (not served): keeps the blocked channels it is given.
package com.advance;

import java.util.ArrayList;
import java.util.List;

public final class AdvanceSDK {
    public static final List<String> blackChannels = new ArrayList<>();

    public static void blackChannel(List<String> channels) {
        blackChannels.clear();
        if (channels != null) {
            blackChannels.addAll(channels);
        }
    }
}

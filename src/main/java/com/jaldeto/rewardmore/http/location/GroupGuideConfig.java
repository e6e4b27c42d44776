package com.jaldeto.rewardmore.http.location;

import java.util.List;

/** Remote config of the bubble inviting to the red-packet group: the texts it picks from. */
public final class GroupGuideConfig {
    private List<String> tips;

    public final List<String> getTips() {
        return this.tips;
    }
}

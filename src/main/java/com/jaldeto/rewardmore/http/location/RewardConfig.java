package com.jaldeto.rewardmore.http.location;

import com.google.gson.annotations.SerializedName;

/** Remote settings of the game's reward pop-ups. */
public final class RewardConfig {
    /** Failed reward ads after which a reward pop-up closes itself. */
    @SerializedName("dismiss_count")
    private int dismissCount;

    public int getDismissCount() {
        return dismissCount;
    }
}

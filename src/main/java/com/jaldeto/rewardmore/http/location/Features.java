package com.jaldeto.rewardmore.http.location;

import com.google.gson.annotations.SerializedName;

/** Remote switches of single features. */
public final class Features {
    /** 1: the group chat asks once for the withdraw widget and marks it with a red dot. */
    @SerializedName("widget_red_fix_mode")
    private int widgetRedFixMode;

    public final int getWidgetRedFixMode() {
        return this.widgetRedFixMode;
    }
}

/*
 * Abstract base of ad report payloads; Gson writes placementId under that JSON key.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * 广告上报数据的公共部分：广告位
 */
public abstract class BaseAdData {
    @SerializedName("placementId")
    private String placementId;

    public BaseAdData() {
    }

    public BaseAdData(String placementId) {
        this.placementId = placementId;
    }
}

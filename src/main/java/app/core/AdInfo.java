/*
 * Carries one ad's identifying and pricing details as Gson-mapped string fields plus an integer
 * reward type, and hands the placement id to BaseAdData.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

public final class AdInfo extends BaseAdData {
    public static ChangeQuickRedirect changeQuickRedirect;
    @SerializedName("requestId")
    private String requestId;
    @SerializedName("showId")
    private String showId;
    @SerializedName("adnName")
    private String adnName;
    @SerializedName("preEcpm")
    private String preEcpm;
    @SerializedName("adNetworkRitId")
    private String adNetworkRitId;
    @SerializedName("adType")
    private String adType;
    @SerializedName("subAdnName")
    private String subAdnName;
    @SerializedName("subAid")
    private String subAid;
    @SerializedName("rewardType")
    private Integer rewardType;

    /**
     * The second parameter is adType, not requestId, so callers must pass arguments in exactly
     * this order.
     */
    public AdInfo(String placementId, String adType, String requestId, String showId, String adnName, String preEcpm, String adNetworkRitId, String subAdnName, String subAid, Integer rewardType) {
        super(placementId);
        this.requestId = requestId;
        this.showId = showId;
        this.adnName = adnName;
        this.preEcpm = preEcpm;
        this.adNetworkRitId = adNetworkRitId;
        this.adType = adType;
        this.subAdnName = subAdnName;
        this.subAid = subAid;
        this.rewardType = rewardType;
    }
}

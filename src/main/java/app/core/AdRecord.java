/*
 * Gson-mapped record of one ad event, holding reward, click and show flags plus ad network, name,
 * pre-ECPM and request identifiers under the JSON keys given.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

public final class AdRecord extends BaseAdData {
    /**
     * Static redirect slot used by PatchProxy-style hot-fix patches.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("reward")
    private boolean reward;
    @SerializedName("adNetworkRitId")
    private String adNetworkRitId;
    @SerializedName("adnName")
    private String adnName;
    @SerializedName(value = "click")
    private boolean click;
    @SerializedName("preEcpm")
    private String preEcpm;
    @SerializedName(value = "requestId")
    private String requestId;
    @SerializedName("show")
    private boolean show;
}

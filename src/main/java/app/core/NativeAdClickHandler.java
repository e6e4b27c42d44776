/*
 * Click callback for a native ad item. It first records a click URL in the static NativeADData.ext
 * map. It then notifies the item's event listener and click helper, each only when present.
 */
package app.core;

import com.solraren.sdk.basic.itf.BYBaseCallBack;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.mercury.sdk.core.nativ.NativeADData;
import com.mercury.sdk.core.nativ.NativeADEventListener;

public final class NativeAdClickHandler implements BYBaseCallBack {
    public final NativeAdItem adItem;

    public final AdInfo adInfo;

    @Override
    public void call() {
        AdInfo info = this.adInfo;
        try {
            // The preferred URL wins unless it is empty, in which case the plain click URL is
            // stored. A failure here is printed and does not stop the calls below.
            NativeADData.ext.put("clickUrl", BYStringUtil.isEmpty(info.preferredClickUrl) ? info.clickUrl : info.preferredClickUrl);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        NativeADEventListener nativeADEventListener = this.adItem.eventListener;
        if (nativeADEventListener != null) {
            nativeADEventListener.onADClicked();
        }
        com.mercury.sdk.util.b helper = this.adItem.clickHelper;
        if (helper != null) {
            helper.祴嚚橺谋肬鬧舘();
        }
    }

    public NativeAdClickHandler(NativeAdItem adItem, AdInfo adInfo) {
        this.adItem = adItem;
        this.adInfo = adInfo;
    }
}

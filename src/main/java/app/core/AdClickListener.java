/*
 * Touch listener that, on every touch event, marks the wrapped object's 销薞醣戔攖餗 field with two
 * click entries. It then hands the event, view and that field to the object's RewardHelper to
 * report. When the report calls back, it invokes the static 鞲冇 with the same object.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.solraren.sdk.basic.itf.BYBaseCallBack;

public final class AdClickListener implements View.OnTouchListener {
    public final com.mercury.sdk.core.nativ.d adData;

    public AdClickListener(com.mercury.sdk.core.nativ.d data) {
        this.adData = data;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        com.mercury.sdk.core.nativ.d data = this.adData;

        try {
            // The markers are written only when the field exists, but reporting still goes ahead
            // without them.
            if (data.销薞醣戔攖餗 != null) {
                data.销薞醣戔攖餗.put("fromAction", 4);
                data.销薞醣戔攖餗.put("mercury_click_area_key", 1);
            }

            RewardHelper activityUtil = data.綩私;
            // With no RewardHelper, nothing is reported and the callback never runs.
            if(activityUtil!=null) {
                activityUtil.reportClick(data.销薞醣戔攖餗, event, data.酸恚辰橔纋黺, view, new BYBaseCallBack() {
                    @Override
                    public void call() {
                        try {
                            com.mercury.sdk.core.nativ.d.鞲冇(adData);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns true for every event, even after an exception, so the touch is always consumed.
        return true;
    }
}

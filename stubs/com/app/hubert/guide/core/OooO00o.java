// Stand-in for the NewbieGuide library's guide controller (com.app.hubert.guide, not served; the app's
// build calls it by these names): lays a guide page's view over the activity and takes it away again.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.core.GuideCallback;
import app.core.NewbieGuidePage;

public class OooO00o {
    private final ViewGroup parent;
    private final View guideView;
    private final NewbieGuidePage page;
    private final GuideCallback listener;
    private boolean showing;

    public OooO00o(Activity activity, View guideView, NewbieGuidePage page, GuideCallback listener) {
        this.parent = activity.findViewById(android.R.id.content);
        this.guideView = guideView;
        this.page = page;
        this.listener = listener;
    }

    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        parent.addView(guideView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.enabled) {
            guideView.setOnClickListener(v -> 肌緭());
        }
        if (page.enterAnimation != null) {
            guideView.startAnimation(page.enterAnimation);
        }
        if (page.listener != null) {
            page.listener.onShow(guideView, this);
        }
        if (listener != null) {
            listener.onShow(this);
        }
    }

    /** Removes the guide. */
    public void 肌緭() {
        if (!showing) {
            return;
        }
        showing = false;
        if (page.exitAnimation != null) {
            guideView.startAnimation(page.exitAnimation);
        }
        parent.removeView(guideView);
        if (listener != null) {
            listener.onDismiss(this);
        }
    }
}

package app.core;

import com.app.hubert.guide.core.OooO00o;

/** Told when a guide is shown and when it is taken away. */
public interface GuideCallback {
    void onShow(OooO00o controller);

    void onDismiss(OooO00o controller);
}

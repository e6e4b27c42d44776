package app.core;

import android.view.View;

import com.app.hubert.guide.core.OooO00o;

/** Told when a guide page's view is laid over the screen, to place its parts. */
public interface GuidePageShowListener {
    void onShow(View view, OooO00o controller);
}

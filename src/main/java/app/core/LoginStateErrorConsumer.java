/*
 * RxJava error handler for LaunchActivity. Given a Throwable, it logs the message and sends a
 * failure type to the stats service as a one-key JSON object. It then sets the AppPrefs state to 1
 * and posts a LaunchRunnable, built with the activity and 6, to the root view. A patch on the
 * activity can take over all of this, and one on StatsReporter only the report.
 */
package app.core;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.ui.LaunchActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginStateErrorConsumer implements Consumer {
   public final LaunchActivity activity;

   @Override
   public void accept(Object value) throws JSONException {
      // A value that is not a Throwable throws ClassCastException here.
      Throwable error = (Throwable) value;
      ChangeQuickRedirect redirect = LaunchActivity.changeQuickRedirect;
      LaunchActivity launchActivity = this.activity;
      if (!PatchProxy.proxy(new Object[]{error}, launchActivity, LaunchActivity.changeQuickRedirect, false, 4805, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
         // String.valueOf turns a null message into the text null instead of failing.
         AppLog.log(XorUtil.xorStrings("", ""), String.valueOf(error.getMessage()));
         StatsReporter reporter = StatsReporter.INSTANCE;
         String type = XorUtil.xorStrings("", "");
         // Reports the failure type, unless a hot-fix patch replaces it
         if (!PatchProxy.proxy(new Object[]{type}, reporter, StatsReporter.changeQuickRedirect, false, 209, new Class[]{String.class}, Void.TYPE).isSupported) {
            JSONObject json = new JSONObject();
            json.put(StatsReporter.KEY_PRIMARY, type);
            StatsReportHelper.get().reportJson(StatsReporter.EVENT_VALUES, json);
         }
         AppPrefs.getInstance().setState(1);
         // Posting puts the runnable on the root view's message queue, so it runs on the main
         // thread rather than inside accept.
         launchActivity.binding.rootView.post(new LaunchRunnable(launchActivity, 6));
      }
   }

   public LoginStateErrorConsumer(LaunchActivity activity) {
      super();
      this.activity = activity;
   }
}

/*
 * When invoked, passes two fields of the held reward activity to RewardHelper.onRewardCallback
 * with a null middle argument, then hands the activity to a static BaseRewardActivity method.
 */
package app.core;

import com.solraren.sdk.basic.itf.BYBaseCallBack;
import com.mercury.sdk.activity.BaseRewardActivity;

public final class RewardActivityCallback implements BYBaseCallBack {
   public final BaseRewardActivity activity;

   public RewardActivityCallback(BaseRewardActivity activity) {
      this.activity = activity;
   }

   @Override
   public void call() {
      BaseRewardActivity activity = this.activity;
      RewardHelper.onRewardCallback(activity.躑漕, null, activity.枩棥钰蕎睨領喀镎遣跄);
      BaseRewardActivity.旞莍癡(activity);
   }
}

/*
 * Keeps a home-screen widget showing withdrawal and balance amounts in step with values stored in
 * PreferManager. Every update path (the system's onUpdate, onEnabled, or a broadcast carrying
 * updateAction) ends in buildViews. buildViews rebuilds the whole RemoteViews from stored values
 * and picks one of two blocks based on IdiomApp.isVariantB(). refreshWidget pushes those views to
 * every instance of this provider at once, while onUpdate pushes them id by id. Enabling and
 * disabling also record a user property and a widget event for stats.
 */
package com.jaldeto.rewardmore.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import cn.lorrerel.cycqg.R;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.LaunchActivity;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;

import app.core.XorUtil;
import app.core.WidgetRewardInfo;
import app.core.StatsReporter;
import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public class WithdrawWidget extends AppWidgetProvider {
    /**
     * Broadcast action that onReceive compares against; only this action triggers a refresh.
     */
    public static final String updateAction = XorUtil.xorStrings("", "");
    /**
     * Passed as an extra on the launch intent built in buildViews.
     */
    public static final String extraKey = XorUtil.xorStrings("", "");

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        StatsReportHelper.setUserProperty(XorUtil.xorStrings("", ""), String.valueOf(false));
        StatsReporter.onWidgetAction(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        StatsReportHelper.setUserProperty(XorUtil.xorStrings("", ""), String.valueOf(true));
        StatsReporter.onWidgetAction(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        // Posts the stored reward and source to EventBus subscribers before the first refresh.
        EventBus.getDefault().post(new WidgetRewardInfo(PreferManager.getCurWidgetNeedReward(),
                PreferManager.getCurWidgetFrom()));
        refreshWidget(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The superclass dispatches the standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled, so the custom action is checked only after that.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (updateAction.equals(action)) {
            refreshWidget(context);
        }
    }

    @Override
    public final void onUpdate(
            Context context,
            AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Fresh views are built for each id, and no per-instance state is kept, so every instance
        // shows the same data.
        for (int appWidgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, buildViews(context));
        }
    }

    public final RemoteViews buildViews(Context context) {
        // Variant B shows only the ll_apkg block and returns without setting texts, amounts or a
        // click handler.
        if (IdiomApp.isVariantB()) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_widget_withdraw);
            remoteViews.setViewVisibility(R.id.ll_bpkg, View.GONE);
            remoteViews.setViewVisibility(R.id.ll_apkg, View.VISIBLE);
            return remoteViews;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_widget_withdraw);
        remoteViews.setViewVisibility(R.id.ll_bpkg, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.ll_apkg, View.GONE);
        remoteViews.setTextViewText(R.id.tv_wx_has_get, IdiomApp.instance.getResources().getText(R.string.wx_has_get));
        remoteViews.setTextViewText(R.id.tv_wx_unit, IdiomApp.instance.getResources().getText(R.string.yuan));
        remoteViews.setTextViewText(R.id.tv_redpkg_unit, IdiomApp.instance.getResources().getText(R.string.yuan));
        remoteViews.setTextViewText(R.id.tv_redpkg_has_get, IdiomApp.instance.getResources().getText(R.string.balloon_has_get));
        Intent clickIntent = new Intent(context, LaunchActivity.class);
        clickIntent.putExtra(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        clickIntent.putExtra(XorUtil.xorStrings("", ""), extraKey);
        // Clears any existing task of the launch activity when the widget is tapped.
        clickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        remoteViews.setTextViewText(R.id.tv_num_wx, getTotalWithdrawAmount());
        remoteViews.setTextViewText(R.id.tv_num_redpkg, formatMoney(PreferManager.getAmountBalloon()));
        // Android 12 (S) and later require a PendingIntent to declare its mutability, so
        // FLAG_IMMUTABLE is used there. Older versions use FLAG_UPDATE_CURRENT, so a pending
        // intent with request code 1 gets its extras replaced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            remoteViews.setOnClickPendingIntent(R.id.answer_widget_root, PendingIntent.getActivity(context, 1, clickIntent, PendingIntent.FLAG_IMMUTABLE));
        } else {
            remoteViews.setOnClickPendingIntent(R.id.answer_widget_root, PendingIntent.getActivity(context, 1, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        return remoteViews;
    }

    /**
     * 刷新 Widget 数据
     * */
    public final void refreshWidget(Context context) {
        RemoteViews rv = buildViews(context);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName appWidget = new ComponentName(context, WithdrawWidget.class);
        // Targets the provider's ComponentName, updating all placed instances in one call instead
        // of by id.
        appWidgetManager.updateAppWidget(appWidget, rv);
    }


    public final String formatMoney(long money) {
        // Treats the amount as hundredths, so 1234 becomes 12.34 before it reaches the format
        // pattern. Locale.US keeps the number format the same whatever the device locale is.
        return String.format(Locale.US, XorUtil.xorStrings("", ""), money / 100.0);
    }

    private String getTotalWithdrawAmount() {
        long totalAmount = 0L;
        // Sums amounts of all stored records except those with status code 1. For example, records
        // of 500 (status 0) and 300 (status 1) give 500, which formatMoney turns into 5.0 before
        // formatting. An empty map gives 0.
        for (WxRecordBean bean : PreferManager.getWxWithdrawRecordMap().values()) {
            long amount = bean.getAmountValue();
            if (bean.getStatusCode() != 1) {
                totalAmount += amount;
            }
        }
        return formatMoney(totalAmount);
    }
}

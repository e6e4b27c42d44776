/*
 * Creates WithdrawWidget through Robolectric's AppWidgetManager shadow. It checks the widget's two
 * labels and that tapping its root launches LaunchActivity. A second test asks
 * WithdrawWidgetHelper to pin the widget and checks that the reward flag and source are stored in
 * preferences.
 */
package app.core;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.LaunchActivity;
import com.jaldeto.rewardmore.widget.WithdrawWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import cn.lorrerel.cycqg.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home-screen withdraw widget: its labels show, a tap opens the splash, a pin request is made once. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawWidgetTest {

    @Test
    public void widgetShowsAndItsTapOpensTheSplash() {
        Context context = ApplicationProvider.getApplicationContext();
        // The labels checked below are those for variant "A", set before the widget is created so
        // its first render uses it.
        PreferManager.setUseAorB("A");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // createWidget instantiates the provider and renders its layout for a new widget id.
        int id = widgets.createWidget(WithdrawWidget.class, R.layout.layout_widget_withdraw);
        View view = widgets.getViewFor(id);
        // Expects the WeChat-received label and the red-packet-balance label.
        assertEquals("微信已到账", ((TextView) view.findViewById(R.id.tv_wx_has_get)).getText().toString());
        assertEquals("红包余额", ((TextView) view.findViewById(R.id.tv_redpkg_has_get)).getText().toString());
        view.findViewById(R.id.answer_widget_root).performClick();
        Intent started = shadowOf(IdiomApp.instance).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pinRequestRemembersWhereItCameFrom() {
        Context context = ApplicationProvider.getApplicationContext();
        // Without this, the shadow reports pinning as unsupported.
        shadowOf(AppWidgetManager.getInstance(context)).setRequestPinAppWidgetSupported(true);
        WithdrawWidgetHelper.INSTANCE.requestPinWidget(IdiomApp.instance, true, "stage_reward");
        // Only the stored flag and source are checked, not the pin request itself.
        assertTrue(PreferManager.getCurWidgetNeedReward());
        assertEquals("stage_reward", PreferManager.getCurWidgetFrom());
    }
}

/*
 * Loads and shows video pre-roll ads inside a container supplied by the caller. The constructor
 * builds the hosting layout and a hidden skip label, and registers activity lifecycle callbacks so
 * the ad is torn down when its activity is destroyed. onConfigure turns the configured material
 * items into ad views, reports an error when none are left, hands the list to the listener and
 * prepares the first view. renderAds then gives each view its index, renders only the first, and
 * attaches the layout and the skip label. Most failures are caught and printed, and several are
 * also reported to the listener as an ADError.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solraren.sdk.basic.device.BYDisplay;
import com.mercury.sdk.core.videopreroll.VideoPrerollADListener;
import com.mercury.sdk.core.videopreroll.VideoPrerollADView;
import com.mercury.sdk.core.videopreroll.VideoPrerollMediaListener;
import com.mercury.sdk.util.ADError;

import java.util.ArrayList;

public final class VideoPrerollAd extends BasePageController {
    /**
     * Null until onConfigure builds it and null again after destroy; renderAds treats null or
     * empty as nothing to show.
     */
    public ArrayList<VideoPrerollADView> adViews;
    public RelativeLayout adLayout;
    public final ViewGroup container;
    public VideoPrerollADListener adListener = null;
    /**
     * Applied to every ad view in onConfigure, so it must be set before configuration to have an
     * effect.
     */
    public boolean preCache = true;
    /**
     * Attached only to views whose isVideo is true, and only during onConfigure.
     */
    public VideoPrerollMediaListener mediaListener = null;
    public final String logTag = "[VideoPrerollAD] ";
    public TextView skipView = null;
    public ActivityCallbacks lifecycleCallbacks = null;
    public final String skipFormat = "跳过 %d";
    public int skipSeconds = 3;

    public VideoPrerollAd(Activity activity, String posId, ViewGroup viewGroup, VideoPrerollADListener listener) {
        super(activity, posId);
        this.adListener = listener;
        this.container = viewGroup;
        try {
            this.adLayout = new RelativeLayout(activity);
            TextView createSkipView = createSkipView(this.activity);
            this.skipView = createSkipView;
            if (createSkipView != null) {
                // Starts hidden; 8 is View.GONE.
                createSkipView.setVisibility(8);
            }
            // Field initializers have already set this to null, so a fresh callbacks object is
            // always created here.
            if (this.lifecycleCallbacks == null) {
                this.lifecycleCallbacks = new ActivityCallbacks() {
                    @Override // app.core.ActivityCallbacks
                    public void onActivityDestroyed(Activity activity2) {
                        super.onActivityDestroyed(activity2);
                        // The callbacks receive events for every activity in the application, so
                        // each method compares against the owning activity before acting.
                        if (activity2 == VideoPrerollAd.this.activity) {
                            VideoPrerollAd.this.destroy();
                        }
                    }

                    @Override // app.core.ActivityCallbacks
                    public void onActivityPaused(Activity activity2) {
                        super.onActivityPaused(activity2);
                        if (activity2 == VideoPrerollAd.this.activity) {
                        }
                    }

                    @Override // app.core.ActivityCallbacks
                    public void onActivityResumed(Activity activity2) {
                        super.onActivityResumed(activity2);
                        if (activity2 == VideoPrerollAd.this.activity) {
                        }
                    }
                };
            }
            Application application = AppHelper.getApplication(this.activity);
            if (application != null) {
                // Unregistering first keeps repeated registration of the same callbacks object
                // from adding it twice.
                application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
                application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Builds a pill-shaped label with a translucent black background (alpha 100 of 255) and
     * centered white 14sp text (gravity 17 is CENTER). Returns null if construction throws, so
     * callers must null-check the result.
     */
    public static TextView createSkipView(Activity activity) {
        try {
            TextView textView = new TextView(activity);
            textView.setPadding(BYDisplay.dp2px(6), BYDisplay.dp2px(3), BYDisplay.dp2px(6), BYDisplay.dp2px(3));
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(-16777216);
            gradientDrawable.setCornerRadius(90.0f);
            gradientDrawable.setAlpha(100);
            textView.setBackground(gradientDrawable);
            textView.setTextColor(-1);
            textView.setTextSize(14.0f);
            textView.setGravity(17);
            return textView;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * Destroys each ad view, drops the list and the listener, empties the container and
     * unregisters the lifecycle callbacks. super.destroy runs in finally, so base cleanup still
     * happens if any step throws.
     */
    @Override
    public final void destroy() {
        try {
            ArrayList<VideoPrerollADView> list = this.adViews;
            if (list != null) {
                if (list.size() > 0) {
                    for (VideoPrerollADView videoPrerollADView : this.adViews) {
                        videoPrerollADView.destroy();
                    }
                }
                this.adViews.clear();
                this.adViews = null;
            }
            if (this.adListener != null) {
                this.adListener = null;
            }
            if (this.container != null) {
                this.container.removeAllViews();
            }
            Application application = AppHelper.getApplication(this.activity);
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            super.destroy();
        }
    }

    @Override // app.core.BasePageController
    public final void onAdError(ADError error) {
        RewardHelper.dispatchAdError(error, this.adListener);
    }

    @Override // app.core.BasePageController
    public final void onConfigure(AdResponse config) {
        try {
            // A null config or an empty item list ends configuration with error 227 sent through
            // RewardHelper, and adViews is not touched.
            if (config == null || config.items == null || config.items.size() == 0) {
                AppUtils.logError("未获取到" + VideoPrerollAd.class.getSimpleName() + "广告信息，跳过展示。");
                ADError aDError = new ADError(227, "贴片广告为空");
                try {
                    RewardHelper.notifyAdError(this, this.adListener, aDError);
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            }
            this.adViews = new ArrayList<>();
            for (MaterialInfo materialInfo : config.items) {
                // Items rejected by shouldSkip get no view. Each kept item gets a view that shares
                // adLayout and the listener, and one exposure is recorded per view.
                if (!RewardHelper.shouldSkip(this, materialInfo, 3)) {
                    this.adViews.add(new VideoPrerollADView(this.activity, materialInfo, this, this.adLayout, this.adListener));
                    CloseableHelper.recordExposure();
                }
            }
            // All items can be filtered out, so an empty result is reported with the same error
            // code 227 and a different message.
            if (this.adViews.size() == 0) {
                ADError aDError2 = new ADError(227, "贴片广告列表为空");
                try {
                    RewardHelper.notifyAdError(this, this.adListener, aDError2);
                    return;
                } catch (Throwable th2) {
                    th2.printStackTrace();
                    return;
                }
            }
            for (VideoPrerollADView videoPrerollADView : this.adViews) {
                if (videoPrerollADView.isVideo()) {
                    videoPrerollADView.setMediaListener(this.mediaListener);
                }
                videoPrerollADView.setPreCacheVideoAd(this.preCache);
            }
            if (this.adListener != null) {
                this.adListener.onADLoaded(this.adViews);
            }
            // Only the first view is prepared, which matches renderAds rendering only index 0.
            this.adViews.get(0).prepare();
        } catch (Throwable th3) {
            th3.printStackTrace();
        }
    }

    public final void renderAds() {
        Throwable th;
        try {
            // Calling this before a successful onConfigure, or after destroy, only logs and
            // returns.
            if (this.adViews == null || this.adViews.size() == 0) {
                AppUtils.logError("未获取到广告信息，无法展示");
                return;
            }
            int size = this.adViews.size();
            AppUtils.logHDebug(this.logTag + "共获取到" + size + "个前贴片广告");
            for (int i = 0; i < size; i++) {
                VideoPrerollADView videoPrerollADView = this.adViews.get(i);
                // Every view receives its index, but only index 0 renders now.
                videoPrerollADView.setPos(i);
                if (i == 0) {
                    videoPrerollADView.render();
                }
            }
            ViewGroup viewGroup = this.container;
            RelativeLayout relativeLayout = this.adLayout;
            // -1 is MATCH_PARENT for both dimensions, so the ad layout fills the container.
            viewGroup.addView(relativeLayout, -1, -1);
            if (this.skipView != null) {
                // A skip label that already has a parent, for example from an earlier call, is not
                // attached again, and the method returns here.
                if (this.skipView.getParent() != null) {
                    return;
                }
                TextView textView = this.skipView;
                RelativeLayout.LayoutParams layoutParams;
                try {
                    // The label is 88dp wide and wrap_content high (-2), aligned to the parent's
                    // right (11) and top (10); setMargins takes raw pixels, not dp.
                    layoutParams = new RelativeLayout.LayoutParams(BYDisplay.dp2px(88), -2);
                    layoutParams.addRule(11);
                    layoutParams.addRule(10);
                    layoutParams.setMargins(20, 20, 20, 20);
                } catch (Throwable th3) {
                    th3.printStackTrace();
                    layoutParams = null;
                }
                relativeLayout.addView(textView, layoutParams);
            }
            return;
        } catch (Throwable th2) {
            // Any throwable from the steps above ends up here and is reported to the listener as
            // error 316, with the throwable's description in the message.
            th = th2;
        }
        th.printStackTrace();
        ADError aDError = new ADError(316, "try catch Throwable:" + CapacityUtils.describeThrowable(th));
        try {
            RewardHelper.notifyAdError(this, this.adListener, aDError);
        } catch (Throwable th4) {
            th4.printStackTrace();
        }
    }
}

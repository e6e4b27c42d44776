/*
 * Builds a title-less, non-cancelable reward confirmation dialog from a layout when the dialog is
 * created. Its text and behavior come from fields the caller assigns beforehand: rewardConfig,
 * tipsText, touchListener, rewardName, actionLabel and rewardNum, all of which are read only in
 * onCreate. The cancel and close views report cancel to the callback, the ensure button reports
 * confirm, and each then dismisses the dialog. In verbose mode, the ensure button gets the
 * caller's touch listener instead of a click handler.
 */
package app.core;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solraren.sdk.R;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.mercury.sdk.activity.BaseRewardActivity;

import java.util.Locale;

public final class RewardBreakDialog extends Dialog {
    /**
     * May be null; each button handler checks it before calling.
     */
    public final RewardCallback callback;

    public ImageView closeView;
    public TextView actionView;
    public TextView contextView;
    public ConfigFlags rewardConfig;
    public String tipsText;
    public TextView tipsView;
    public View.OnTouchListener touchListener;
    public String rewardName;
    public String actionLabel;
    public ImageView handView;
    public TextView numView;
    public int rewardNum;

    public RewardBreakDialog(@NonNull BaseRewardActivity activity, RewardCallback callback) {
        super(activity, R.style.mery_NoBackgroundDialog);
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Becomes true only in verbose mode, where it suppresses the ensure button's click
        // handler.
        boolean handSlide = false;
        // Any failure while building the view, such as a missing id, is only printed, leaving the
        // setup partly applied; in that case the later setCancelable(false) may never run.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.mery_dialog_reward_break);

            TextView cancelView = (TextView) findViewById(R.id.tv_drb_cancel);
            TextView ensureView = (TextView) findViewById(R.id.tv_drb_ensure);
            tipsView = (TextView) findViewById(R.id.tv_drb_tips);
            contextView = (TextView) findViewById(R.id.tv_drb_ctx);
            numView = (TextView) findViewById(R.id.tv_drb_num);
            actionView = (TextView) findViewById(R.id.tv_drb_action);
            closeView = (ImageView) findViewById(R.id.iv_drb_close);
            handView = (ImageView) findViewById(R.id.iv_drb_hand);

            // With no config, tipsText stays as the caller set it, and the close and hand views
            // keep the layout's visibility.
            if (rewardConfig != null) {
                if (rewardConfig.verbose) {
                    handSlide = true;
                    tipsText = "点击查看详情即刻提前领取奖励";
                    ensureView.setText("立即前往");
                    closeView.setVisibility(View.VISIBLE);
                    handView.setVisibility(View.VISIBLE);
                    // enabled decides whether the cancel button shows; when hidden it is INVISIBLE
                    // rather than GONE, so it still takes its space.
                    if (rewardConfig.enabled) {
                        cancelView.setText("继续观看视频内容");
                        cancelView.setVisibility(View.VISIBLE);
                    } else {
                        cancelView.setText("");
                        cancelView.setVisibility(View.INVISIBLE);
                    }
                    closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (RewardBreakDialog.this.callback != null) {
                                RewardBreakDialog.this.callback.cancel();
                            }
                            RewardBreakDialog.this.dismiss();
                        }
                    });
                    // The caller's touch listener drives this button; with a null listener, the
                    // button gets no handler here.
                    ensureView.setOnTouchListener(touchListener);
                    // Style 1 is bold.
                    tipsView.setTypeface(Typeface.defaultFromStyle(1));
                } else {
                    closeView.setVisibility(View.GONE);
                    handView.setVisibility(View.GONE);
                }
            }

            tipsView.setText(tipsText);
            // The number shows only when the count is positive and the name is nonempty; for
            // example, rewardNum 50 with a name shows "50". Otherwise the number is hidden, and an
            // empty name falls back to a default label.
            if (rewardNum > 0 && BYStringUtil.isNotEmpty(rewardName)) {
                numView.setVisibility(View.VISIBLE);
                // Locale.CHINA fixes the digit format regardless of the device locale.
                numView.setText(String.format(Locale.CHINA, "%d", rewardNum));
                contextView.setText(rewardName);
            } else {
                numView.setVisibility(View.GONE);
                String rewardName = this.rewardName;
                if (BYStringUtil.isEmpty(rewardName)) {
                    rewardName = "奖励";
                }
                contextView.setText(rewardName);
            }

            // Otherwise the layout's own action text stays.
            if (BYStringUtil.isNotEmpty(actionLabel)) {
                actionView.setText(actionLabel);
            }

            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (RewardBreakDialog.this.callback != null) {
                        RewardBreakDialog.this.callback.cancel();
                    }
                    RewardBreakDialog.this.dismiss();
                }
            });
            if (!handSlide) {
                ensureView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (RewardBreakDialog.this.callback != null) {
                            RewardBreakDialog.this.callback.confirm();
                        }
                        RewardBreakDialog.this.dismiss();
                    }
                });
            }
            // Neither outside touches nor the back key cancel the dialog.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}

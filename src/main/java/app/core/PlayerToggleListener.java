/*
 * Click handler that flips a boolean on owner and copies the new value onto owner's MyVideoPlayer.
 * It then calls the player's 癎躑選熁, and after that owner's 蝸餺閃喍 with the icon.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import com.mercury.sdk.thirdParty.jzvideo.MyVideoPlayer;

/**
 * 切换播放器状态并刷新图标
 */
public final class PlayerToggleListener implements View.OnClickListener {
    public final com.mercury.sdk.core.nativ.d owner;
    public final ImageView icon;

    public PlayerToggleListener(com.mercury.sdk.core.nativ.d owner, ImageView icon) {
        this.owner = owner;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        final com.mercury.sdk.core.nativ.d target = owner;
        try {
            boolean newState = !target.繚潯鍢骬蓀乖顑潽;
            target.繚潯鍢骬蓀乖顑潽 = newState;
            MyVideoPlayer player = target.利晉颚莙孕庮磬;
            player.洣媯幵絮蠽 = newState;
            player.癎躑選熁();
            target.蝸餺閃喍(icon);
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
    }
}

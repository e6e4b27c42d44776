/*
 * Mutable holder for one video player with its playback flags, add time, code and a priority level
 * that starts at 99.
 */
package app.core;

import com.mercury.sdk.thirdParty.jzvideo.MyVideoPlayer;

public final class PlayVideoModel {
    public int code;
    public long addTime = 0L;
    public boolean canShow = false;
    public boolean isPlaying = false;
    public boolean isPause = false;
    public MyVideoPlayer player;
    public int priorityLevel = 99;

    @Override
    public final String toString() {

        // The player reference is left out of the text, so printing never touches the player
        // object.
        StringBuilder serialized = new StringBuilder();
        serialized.append("PlayVideoModel{");
        serialized.append("code=").append(this.code).append(", ");
        serialized.append("addTime=").append(this.addTime).append(", ");
        serialized.append("canShow=").append(this.canShow).append(", ");
        serialized.append("isPlaying=").append(this.isPlaying).append(", ");
        serialized.append("isPause=").append(this.isPause).append(", ");
        serialized.append("priorityLevel=").append(this.priorityLevel).append('}');
        return serialized.toString();
    }
}

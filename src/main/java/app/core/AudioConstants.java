package app.core;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.util.Util;

/** The platform constants of the media copies, read from ExoPlayer's Util. */
public final class AudioConstants {
    public static final int SDK_INT = Util.SDK_INT;
    public static final int sdkVersion = Util.SDK_INT;
    public static final int API_LEVEL = Util.SDK_INT;
    public static final byte[] EMPTY_BYTE_ARRAY = Util.EMPTY_BYTE_ARRAY;
    public static final byte[] EMPTY = Util.EMPTY_BYTE_ARRAY;
    public static final int ERROR_UNKNOWN = PlaybackException.ERROR_CODE_DRM_UNSPECIFIED;

    private AudioConstants() {
    }

    public static int toErrorCode(int mediaDrmErrorCode) {
        return Util.getErrorCodeForMediaDrmErrorCode(mediaDrmErrorCode);
    }
}

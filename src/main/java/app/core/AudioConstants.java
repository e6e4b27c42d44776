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

    /** The index of the first entry equal to value, else of the last entry below it; 0 if none is. */
    public static int binarySearch(LongList list, long value) {
        int low = 0;
        int high = list.size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (list.get(mid) < value) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        int index = low < list.size && list.get(low) == value ? low : low - 1;
        return Math.max(0, index);
    }
}

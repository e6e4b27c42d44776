/*
 * Pulls a numeric error code out of a MediaDrm state exception's diagnostic text and maps it
 * through AudioConstants.toErrorCode. The companion method checks the exception type that
 * getErrorCode casts to.
 */
package app.core;

import android.media.MediaDrm;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class MediaDrmErrorUtil {
    // The diagnostic info ends with the error code, preceded by "neg" when the code is negative.
    @DoNotInline
    public static int getErrorCode(Throwable th) {
        boolean equals;
        // The cast throws ClassCastException for any other throwable, so the argument must be a
        // MediaDrmStateException.
        String diagnosticInfo = ((MediaDrm.MediaDrmStateException) th).getDiagnosticInfo();
        int i = AudioConstants.ERROR_UNKNOWN;
        int i2 = 0;
        if (diagnosticInfo != null) {
            // A limit of -1 keeps trailing empty pieces, so text ending in an underscore gives an
            // empty last piece, which fails to parse and leaves 0.
            String[] split = diagnosticInfo.split("_", -1);
            int length = split.length;
            if (length >= 2) {
                String str = split[length - 1];
                // For text ending in _neg_5, the last piece is 5 and the piece before it is neg,
                // giving -5; text ending in _5 gives 5.
                if (length >= 3 && "neg".equals(split[length - 2])) {
                    equals = true;
                } else {
                    equals = false;
                }
                // When the last piece does not parse, the code stays 0. Null text and text without
                // an underscore also give 0.
                try {
                    str.getClass();
                    i2 = Integer.parseInt(str);
                    if (equals) {
                        i2 = -i2;
                    }
                } catch (NumberFormatException unused) {
                }
            }
        }
        return AudioConstants.toErrorCode(i2);
    }

    @DoNotInline
    public static boolean isMediaDrmStateException(@Nullable Throwable th) {
        return th instanceof MediaDrm.MediaDrmStateException;
    }
}

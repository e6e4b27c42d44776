/*
 * Holds the encryption details for one sample next to a platform MediaCodec.CryptoInfo. On API 24
 * and up it also holds a wrapper that pairs that same CryptoInfo with a pattern object.
 */
package app.core;

import android.media.MediaCodec;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class CryptoInfoHolder {

    public final MediaCodec.CryptoInfo info = new MediaCodec.CryptoInfo();

    @Nullable
    public final Api24Wrapper api24Wrapper = (AudioConstants.SDK_INT >= 24 ? new Api24Wrapper(this.info) : null);

    @Nullable
    public byte[] iv;
    @Nullable
    public byte[] key;
    public int patternBlocks;
    public int patternSkip;
    public int subSampleCount;
    public int cryptoMode;
    @Nullable
    public int[] clearBytesPerSub;
    @Nullable
    public int[] encryptedBytesPerSub;

    @RequiresApi(24)
    public static final class Api24Wrapper {
        public final MediaCodec.CryptoInfo info;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        public Api24Wrapper(MediaCodec.CryptoInfo cryptoInfo) {
            this.info = cryptoInfo;
            // The pattern starts with 0 encrypted blocks and 0 skipped blocks.
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }
    }
}

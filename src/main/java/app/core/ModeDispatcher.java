/*
 * Packs several small single-method implementations into one class, and the final mode field picks
 * the branch in fromBundle and invoke. fromBundle rebuilds media objects from Bundles: mode 2
 * builds a Format, mode 5 builds a Format2 group of formats, and any other mode builds a
 * track-selection object from a nested Format2 plus optional track indices. The other methods
 * ignore mode: get and getInterpolation forward to constraint-layout helpers, score ranks codecs
 * by name, and accept forwards to the given object.
 */
package app.core;

import android.os.Bundle;

import androidx.constraintlayout.core.motion.parse.KeyParser;
import androidx.constraintlayout.core.motion.utils.TypedValues;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class ModeDispatcher implements EventDispatcher.Event, KeyParser.DataType, Interpolator, Bundleable.Creator, EventConsumer, CodecUtil.ScoreProvider {
    /**
     * Fixed at construction, and only fromBundle and invoke switch on it.
     */
    public final int mode;

    public ModeDispatcher(int i) {
        this.mode = i;
    }

    @Override
    public int get(int i) {
        return TypedValues.AttributesType.getType(i);
    }

    @Override
    public float getInterpolation(float f) {
        return Transition.灞酞輀攼嵞漁綬迹(f);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        Bundle formatBundle;
        switch (this.mode) {
            case 2:
                Format defaultFormat = Format.DEFAULT;
                Format.Builder builder = new Format.Builder();
                // The class loader is set before any read so that the later getParcelable calls
                // can resolve classes such as Metadata and DrmInitData.
                if (bundle != null) {
                    ClassLoader classLoader = BundleUtil.class.getClassLoader();
                    int sdkInt = PlatformUtil.SDK_INT;
                    bundle.setClassLoader(classLoader);
                }
                // Each field is stored under Format.keyForField(n). A missing string, int, long or
                // float falls back to the matching Format.DEFAULT value, so a bundle holding only
                // an id yields a default format carrying that id.
                String id = bundle.getString(Format.keyForField(0));
                Format defaults = Format.DEFAULT;
                builder.id = id == null ? defaults.id : id;
                String label = bundle.getString(Format.keyForField(1));
                builder.label = label == null ? defaults.label : label;
                String language = bundle.getString(Format.keyForField(2));
                builder.language = language == null ? defaults.language : language;
                builder.selectionFlags = bundle.getInt(Format.keyForField(3), defaults.selectionFlags);
                builder.roleFlags = bundle.getInt(Format.keyForField(4), defaults.roleFlags);
                builder.averageBitrate = bundle.getInt(Format.keyForField(5), defaults.averageBitrate);
                builder.peakBitrate = bundle.getInt(Format.keyForField(6), defaults.peakBitrate);
                String codecs = bundle.getString(Format.keyForField(7));
                builder.codecs = codecs == null ? defaults.codecs : codecs;
                Metadata metadata = (Metadata) bundle.getParcelable(Format.keyForField(8));
                builder.metadata = metadata == null ? defaults.metadata : metadata;
                String containerMimeType = bundle.getString(Format.keyForField(9));
                builder.containerMimeType = containerMimeType == null ? defaults.containerMimeType : containerMimeType;
                String sampleMimeType = bundle.getString(Format.keyForField(10));
                builder.sampleMimeType = sampleMimeType == null ? defaults.sampleMimeType : sampleMimeType;
                builder.maxInputSize = bundle.getInt(Format.keyForField(11), defaults.maxInputSize);
                // Initialization data is stored under consecutive keys until the first missing one.
                List<byte[]> initializationData = new ArrayList<>();
                int dataIndex = 0;
                while (true) {
                    // For example, if data exists for indices 0 and 1 but not 2, the loop stops at
                    // 2 and the list holds two arrays. A bundle with none gives an empty list.
                    byte[] data = bundle.getByteArray(Format.keyForInitializationData(dataIndex));
                    if (data == null) {
                        break;
                    }
                    initializationData.add(data);
                    dataIndex++;
                }
                builder.initializationData = initializationData;
                // Unlike the fields above, drmInitData and projectionData have no default fallback
                // and stay null when their keys are absent.
                builder.drmInitData = (DrmInitData) bundle.getParcelable(Format.keyForField(13));
                builder.subsampleOffsetUs = bundle.getLong(Format.keyForField(14), defaults.subsampleOffsetUs);
                builder.width = bundle.getInt(Format.keyForField(15), defaults.width);
                builder.height = bundle.getInt(Format.keyForField(16), defaults.height);
                builder.frameRate = bundle.getFloat(Format.keyForField(17), defaults.frameRate);
                builder.rotationDegrees = bundle.getInt(Format.keyForField(18), defaults.rotationDegrees);
                builder.pixelWidthHeightRatio = bundle.getFloat(Format.keyForField(19), defaults.pixelWidthHeightRatio);
                builder.projectionData = bundle.getByteArray(Format.keyForField(20));
                builder.stereoMode = bundle.getInt(Format.keyForField(21), defaults.stereoMode);
                builder.colorInfo = (VideoColorInfo) BundleUtil.fromNullableBundle(VideoColorInfo.CREATOR, bundle.getBundle(Format.keyForField(22)));
                builder.channelCount = bundle.getInt(Format.keyForField(23), defaults.channelCount);
                builder.sampleRate = bundle.getInt(Format.keyForField(24), defaults.sampleRate);
                builder.pcmEncoding = bundle.getInt(Format.keyForField(25), defaults.pcmEncoding);
                builder.encoderDelay = bundle.getInt(Format.keyForField(26), defaults.encoderDelay);
                builder.encoderPadding = bundle.getInt(Format.keyForField(27), defaults.encoderPadding);
                builder.accessibilityChannel = bundle.getInt(Format.keyForField(28), defaults.accessibilityChannel);
                builder.cryptoType = bundle.getInt(Format.keyForField(29), defaults.cryptoType);
                return new Format(builder);
            case 5:
                com.google.common.collect.OooO0O0.OooO0O0_2 emptyList = com.google.common.collect.OooO0O0.睳堋弗粥辊惶;
                // Integer.toString(0, 36) is "0", so the formats are read from a parcelable list
                // under key "0" and copied into a Format array for Format2.
                List formats = BundleUtil.fromBundleList(Format.CREATOR, bundle.getParcelableArrayList(Integer.toString(0, 36)), BandwidthClock.EMPTY);
                return new Format2((Format[]) formats.toArray(new Format[0]));
            default:
                // In this layout, key "0" holds the nested Format2 bundle and key "1" holds the
                // track indices.
                formatBundle = bundle.getBundle(Integer.toString(0, 36));
                // getClass() throws NullPointerException when the nested bundle is missing, so
                // Format2.CREATOR never receives null.
                formatBundle.getClass();
                Format2 group = (Format2) Format2.CREATOR.fromBundle(formatBundle);
                int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
                // A missing index array uses the group-only constructor, and an empty array gives
                // an empty list. Otherwise the array is wrapped as a list covering positions 0 to
                // its length, so {2, 5} becomes a two-element list.
                return intArray == null ? new com.google.android.exoplayer2.trackselection.OooO0o.OooO00o(group) : new com.google.android.exoplayer2.trackselection.OooO0o.OooO00o(group, intArray.length == 0 ? Collections.emptyList() : new IntArrays.ArrayAsList(0, intArray.length, intArray));
        }
    }

    @Override
    public void invoke(Object listener) {
        // Both events only check the listener for null.
        switch (this.mode) {
            // Besides the null check, the cast throws ClassCastException for a listener that is
            // not a PlaybackListener.
            case 0:
                ((PlaybackListener) listener).getClass();
                return;
            default:
                ((PlaybackListener) listener).getClass();
                return;
        }
    }

    @Override
    public int score(Object obj) {
        Pattern pattern = CodecUtil.CODEC_PATTERN;
        // Names beginning with "OMX.google" score 1 and all others score 0, so
        // "OMX.google.aac.decoder" gives 1.
        return ((CodecInfo) obj).name.startsWith("OMX.google") ? 1 : 0;
    }

    public ModeDispatcher(int i, PlaybackListener.EventInfo eventInfo, DecoderCounters decoderCounters) {
        this.mode = i;
    }

    /**
     * Casts the consumed object and calls its single no-argument method, so an object of another
     * type throws ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.OooO.OooO00o) obj).肌緭();
    }
}

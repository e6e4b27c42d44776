/*
 * One class standing in for many callback interfaces, most of them forwarding straight to a single
 * helper. Only fromBundle reads kind, choosing what to rebuild from a Bundle: 5 gives a star
 * rating, 6 a track group info, and any other value track selection overrides. test filters
 * responses by a patchable flag check, and rank scores codecs by name.
 */
package app.core;

import android.os.Bundle;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.UseCaseAttachState;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.constraintlayout.core.motion.parse.KeyParser;
import androidx.constraintlayout.core.motion.utils.TypedValues;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.solraren.sdk.basic.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class ConfigBundleFactory implements UseCaseAttachState.AttachStateFilter, Preview.SurfaceProvider, KeyParser.Ids, Interpolator, BYAbsCallBack, Bundleable.Creator, ItemConsumer, EventRelay.Listener, CodecUtil.ScoreProvider, Predicate {

    /**
     * Selects the fromBundle branch; the other methods ignore it.
     */
    public final int kind;

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.source.o00O0O.OooO0O0) obj).刻槒唱镧詴.release();
    }

    @Override
    public final boolean test(Object obj) {
        // A patch proxy may take over this method; when it reports support, its result is returned
        // instead of the local check.
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[]{(ApiResponse) obj}, null, IdiomApp.changeQuickRedirect, true, 2691, new Class[]{ApiResponse.class}, Boolean.TYPE);
        if (patchProxyResultProxy.isSupported) {
            return ((Boolean) patchProxyResultProxy.result).booleanValue();
        }
        // The response is not inspected: every one passes exactly when isVariantB() is false.
        return !IdiomApp.isVariantB();
    }

    public ConfigBundleFactory(int kind) {
        this.kind = kind;
        
    }

    @Override
    public final boolean filter(UseCaseAttachState.UseCaseAttachInfo useCaseAttachInfo) {
        return UseCaseAttachState.刻槒唱镧詴(useCaseAttachInfo);
    }

    @Override
    public final int get(String str) {
        return TypedValues.AttributesType.getId(str);
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.祴嚚橺谋肬鬧舘(f);
    }

    @Override
    public final void invoke(Object obj) {
        BYLog.logInfo((String) obj);
    }

    @Override
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        CameraUseCaseAdapter.肌緭(surfaceRequest);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 5: {
                // rating type 2 is a star rating
                CapacityUtils.checkArgument(bundle.getInt(StarRating.keyForField(0), -1) == 2);
                // An absent max defaults to 5, and a rating stored as -1 or absent builds an
                // unrated StarRating.
                int maxStars = bundle.getInt(StarRating.keyForField(1), 5);
                float starRating = bundle.getFloat(StarRating.keyForField(2), -1.0F);
                return starRating == -1.0F ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
            }
            case 6: {
                MediaTrackGroup trackGroup = (MediaTrackGroup) BundleHelper.fromNullableBundle(MediaTrackGroup.CREATOR, bundle.getBundle(TracksInfo.TrackGroupInfo.keyForField(0)));
                // fails fast on a missing track group
                trackGroup.getClass();
                // A missing array defaults to one zero per track, which needs the non-null group
                // checked above.
                int[] intArray = bundle.getIntArray(TracksInfo.TrackGroupInfo.keyForField(1));
                if (intArray == null) {
                    intArray = new int[trackGroup.length];
                }
                // Stays -1 when the key is absent.
                int i = bundle.getInt(TracksInfo.TrackGroupInfo.keyForField(2), -1);
                boolean[] booleanArray = bundle.getBooleanArray(TracksInfo.TrackGroupInfo.keyForField(3));
                if (booleanArray == null) {
                    booleanArray = new boolean[trackGroup.length];
                }
                return new TracksInfo.TrackGroupInfo(trackGroup, intArray, i, booleanArray);
            }
            default: {
                TrackOverrideCreator creator = TrackSelectionOverrides.TrackSelectionOverride.CREATOR;
                TrackSelectionOverrides emptyOverrides = TrackSelectionOverrides.EMPTY;
                // The key is 0 written in base 36, which is the string "0".
                ArrayList arrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                com.google.common.collect.OooO0O0.OooO0O0_2 collectionConstant = com.google.common.collect.OooO0O0.睳堋弗粥辊惶;
                ArrayBackedList list = ArrayBackedList.EMPTY;
                // With no stored list, the overrides are built from an empty list.
                if (arrayList != null) {
                    list = BundleHelper.fromBundleList(creator, arrayList);
                }

                com.google.common.collect.OooO0OO.OooO00o builder = new com.google.common.collect.OooO0OO.OooO00o<>(4);
                for (int i = 0; i < list.size; i++) {
                    TrackSelectionOverrides.TrackSelectionOverride overrideBundle = (TrackSelectionOverrides.TrackSelectionOverride) list.get(i);
                    builder.刻槒唱镧詴(overrideBundle.trackGroup, overrideBundle);
                }
                return new TrackSelectionOverrides(builder.肌緭());
            }
        }
    }

    @Override
    public final int rank(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecUtil.CODEC_PATTERN;
        String str = codecInfo.name;
        // Names starting with OMX.google or c2.android score 1; the one exact name compared here
        // scores -1 only below SDK 26; all others score 0. That name gives -1 on SDK 25 and 0 on
        // SDK 26.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : (AudioConstants.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }
}

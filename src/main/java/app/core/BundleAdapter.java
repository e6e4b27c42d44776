/*
 * Acts as one object behind several unrelated callback interfaces, and uses the integer kind given
 * at construction only when decoding a Bundle. The Bundle method rebuilds one of three player
 * objects from keyed fields: a builder-based configuration for kind 4, a period for kind 6, and an
 * AdPlaybackState.AdGroup for every other kind. The function, interpolator, splash-screen, log and
 * stats methods ignore kind and each forward to one static helper.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.Camera2CapturePipeline;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.splashscreen.SplashScreen;

import com.ad.report.StatsReportHelper;
import com.solraren.sdk.basic.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;

import org.json.JSONObject;

public final class BundleAdapter implements Function, Interpolator, SplashScreen.KeepOnScreenCondition, BYAbsCallBack, com.google.android.exoplayer2.OooO.OooO00o, ReportManager.EventReporter {
    /**
     * Read only by the Bundle-decoding method; every other interface method behaves the same
     * whatever its value.
     */
    public final int kind;

    /**
     * Decodes a Bundle according to kind; a missing key falls back to the default passed to its
     * getter.
     */
    @Override // com.google.android.exoplayer2.OooO.OooO00o
    public final com.google.android.exoplayer2.OooO 刻槒唱镧詴(Bundle bundle) {
        switch (this.kind) {
            case 4:
                com.google.android.exoplayer2.o00O0O.OooO0O0.OooO00o builder = new com.google.android.exoplayer2.o00O0O.OooO0O0.OooO00o();
                long startPosition = bundle.getLong(com.google.android.exoplayer2.o00O0O.OooO0O0.肌緭(0), 0L);
                // An absent start reads as 0 and passes this non-negative check, while a stored -5
                // fails it.
                utils.checkArgument(startPosition >= 0);
                builder.肌緭 = startPosition;
                // An absent end reads as Long.MIN_VALUE, which the check accepts alongside any
                // non-negative position; a stored -1 fails it.
                long endPosition = bundle.getLong(com.google.android.exoplayer2.o00O0O.OooO0O0.肌緭(1), Long.MIN_VALUE);
                utils.checkArgument(endPosition == Long.MIN_VALUE || endPosition >= 0);
                builder.刻槒唱镧詴 = endPosition;
                // All three flags read as false when their keys are missing.
                builder.葋申湋骶映鍮秄憁鎓羭 = bundle.getBoolean(com.google.android.exoplayer2.o00O0O.OooO0O0.肌緭(2), false);
                builder.鞈鵚主瀭孩濣痠閕讠陲檓敐 = bundle.getBoolean(com.google.android.exoplayer2.o00O0O.OooO0O0.肌緭(3), false);
                builder.灞酞輀攼嵞漁綬迹 = bundle.getBoolean(com.google.android.exoplayer2.o00O0O.OooO0O0.肌緭(4), false);
                return new com.google.android.exoplayer2.o00O0O.OooO0OO(builder);
            // Java matches case labels wherever they sit, so kind 6 still reaches its own branch
            // below; only kinds other than 4 and 6 land here.
            default:
                long groupTime = bundle.getLong(AdPlaybackState.AdGroup.keyForField(0));
                // A missing count reads as -1 rather than 0.
                int count = bundle.getInt(AdPlaybackState.AdGroup.keyForField(1), -1);
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.AdGroup.keyForField(2));
                int[] intArray = bundle.getIntArray(AdPlaybackState.AdGroup.keyForField(3));
                long[] longArray = bundle.getLongArray(AdPlaybackState.AdGroup.keyForField(4));
                long resumeOffset = bundle.getLong(AdPlaybackState.AdGroup.keyForField(5));
                boolean serverSide = bundle.getBoolean(AdPlaybackState.AdGroup.keyForField(6));
                // Null arrays become empty ones so the group never receives null; an element of
                // the Parcelable list that is not a Uri makes toArray throw ArrayStoreException.
                AdPlaybackState.AdGroup adGroup = new AdPlaybackState.AdGroup(groupTime, count, intArray == null ? new int[0] : intArray, parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]), longArray == null ? new long[0] : longArray, resumeOffset, serverSide);
                return adGroup;
            case 6:
                int windowIndex = bundle.getInt(com.google.android.exoplayer2.o000000O.OooO0O0.垡玖(0), 0);
                // An absent duration reads as the constant given here, and an absent position
                // reads as 0.
                long duration = bundle.getLong(com.google.android.exoplayer2.o000000O.OooO0O0.垡玖(1), -9223372036854775807L);
                long positionInWindow = bundle.getLong(com.google.android.exoplayer2.o000000O.OooO0O0.垡玖(2), 0L);
                boolean placeholder = bundle.getBoolean(com.google.android.exoplayer2.o000000O.OooO0O0.垡玖(3));
                Bundle adBundle = bundle.getBundle(com.google.android.exoplayer2.o000000O.OooO0O0.垡玖(4));
                // A nested ad Bundle is decoded through AdPlaybackState.CREATOR; without one the
                // period gets AdPlaybackState.NONE.
                AdPlaybackState adState = adBundle != null ? (AdPlaybackState) AdPlaybackState.CREATOR.刻槒唱镧詴(adBundle) : AdPlaybackState.NONE;
                com.google.android.exoplayer2.o000000O.OooO0O0 period = new com.google.android.exoplayer2.o000000O.OooO0O0();
                // The first two arguments are null, and the decoded values follow in the order
                // they were read.
                period.旞莍癡(null, null, windowIndex, duration, positionInWindow, adState, placeholder);
                return period;
        }
    }

    /**
     * Casts the argument to Void, so a non-null argument of any type throws ClassCastException.
     */
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return Camera2CapturePipeline.AePreCaptureTask.刻槒唱镧詴((Void) obj);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        return Transition.肌緭(f);
    }

    @Override // androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
    public final boolean shouldKeepOnScreen() {
        return SplashScreen.Impl.刻槒唱镧詴();
    }

    /**
     * Casts the argument to String before logging, so a non-null value of another type throws
     * ClassCastException.
     */
    @Override // com.solraren.sdk.basic.itf.BYAbsCallBack
    public final void invoke(Object obj) {
        BYLog.鞈鵚主瀭孩濣痠閕讠陲檓敐((String) obj);
    }

    /**
     * The second argument is never passed on; only the first string and the JSON object reach
     * StatsReportHelper.
     */
    public final void reportStats(String str, String str2, JSONObject jSONObject) {
        // When PatchProxy reports the call as supported, the method returns at once and nothing is
        // reported.
        if (PatchProxy.proxy(new Object[]{str, str2, jSONObject}, null, IdiomApp.changeQuickRedirect, true, 2675, new Class[]{String.class, String.class, JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null payload becomes an empty JSONObject, so reportJson always receives an object.
        StatsReportHelper.get().reportJson(str, jSONObject == null ? new JSONObject() : jSONObject);
    }

    /**
     * Any int is accepted; values other than 4 and 6 select the ad-group branch.
     */
    public BundleAdapter(int i) {
        this.kind = i;
    }
}

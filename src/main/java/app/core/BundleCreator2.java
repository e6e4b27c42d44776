/*
 * One class serves six unrelated callback interfaces, and the constructor's type code picks the
 * behaviour only in the Bundle factory. That factory rebuilds one of three ExoPlayer objects from
 * a saved Bundle: code 3 gives an object of three longs and two floats, code 5 gives an entry with
 * a nested item and config, and every other code gives DefaultTrackSelector parameters. The
 * interpolator, double function and string callback each pass their argument to a static helper.
 * release does nothing, and subscribe emits the stored OAID string once or signals an error.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.solraren.sdk.basic.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.PatchProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class BundleCreator2 implements com.google.android.exoplayer2.OooO.OooO00o, DoubleFunction, Interpolator, BYAbsCallBack, ObservableOnSubscribe, com.google.android.exoplayer2.drm.OooOO0.OooO0O0 {
    /**
     * Fixed at construction; only the Bundle factory reads it, so the other methods act the same
     * for every code.
     */
    public final int type;

    public BundleCreator2(int i) {
        this.type = i;
    }

    @Override
    public final com.google.android.exoplayer2.OooO 刻槒唱镧詴(Bundle bundle) {
        // Every code other than 3 and 5 falls to the default branch, so an unexpected code yields
        // track selector parameters instead of failing.
        switch (this.type) {
            case 3:
                // Keys 0 to 4 come from the static key helper. Missing longs default to
                // Long.MIN_VALUE + 1 and missing floats to -Float.MAX_VALUE, so an empty Bundle
                // still builds an object with every field at these defaults.
                return new com.google.android.exoplayer2.o00O0O.OooO(bundle.getLong(com.google.android.exoplayer2.o00O0O.OooO.肌緭(0), -9223372036854775807L), bundle.getLong(com.google.android.exoplayer2.o00O0O.OooO.肌緭(1), -9223372036854775807L), bundle.getLong(com.google.android.exoplayer2.o00O0O.OooO.肌緭(2), -9223372036854775807L), bundle.getFloat(com.google.android.exoplayer2.o00O0O.OooO.肌緭(3), -3.4028235E38f), bundle.getFloat(com.google.android.exoplayer2.o00O0O.OooO.肌緭(4), -3.4028235E38f));
            case 5:
                Bundle itemBundle = bundle.getBundle(com.google.android.exoplayer2.o000000O.OooO0OO.刻槒唱镧詴(1));
                // A missing nested Bundle leaves item null instead of failing; otherwise the
                // nested type's static creator rebuilds it and the result is cast.
                com.google.android.exoplayer2.o00O0O item = itemBundle == null ? null : (com.google.android.exoplayer2.o00O0O) com.google.android.exoplayer2.o00O0O.蝸餺閃喍.刻槒唱镧詴(itemBundle);
                long firstTime = bundle.getLong(com.google.android.exoplayer2.o000000O.OooO0OO.刻槒唱镧詴(2), -9223372036854775807L);
                long secondTime = bundle.getLong(com.google.android.exoplayer2.o000000O.OooO0OO.刻槒唱镧詴(3), -9223372036854775807L);
                long thirdTime = bundle.getLong(com.google.android.exoplayer2.o000000O.OooO0OO.刻槒唱镧詴(4), -9223372036854775807L);
                boolean firstFlag = bundle.getBoolean(com.google.android.exoplayer2.o000000O.OooO0OO.刻槒唱镧詴(5), false);
                boolean secondFlag = bundle.getBoolean(com.google.android.exoplayer2.o000000O.OooO0OO.刻槒唱镧詴(6), false);
                Bundle configBundle = bundle.getBundle(com.google.android.exoplayer2.o000000O.OooO0OO.刻槒唱镧詴(7));
                com.google.android.exoplayer2.o00O0O.OooO config = configBundle == null ? null : (com.google.android.exoplayer2.o00O0O.OooO) com.google.android.exoplayer2.o00O0O.OooO.綩私.刻槒唱镧詴(configBundle);
                boolean thirdFlag = bundle.getBoolean(com.google.android.exoplayer2.o000000O.OooO0OO.刻槒唱镧詴(8), false);
                // The offsets and indexes default to 0, unlike the time fields, which default to
                // Long.MIN_VALUE + 1.
                long firstOffset = bundle.getLong(com.google.android.exoplayer2.o000000O.OooO0OO.刻槒唱镧詴(9), 0L);
                long fourthTime = bundle.getLong(com.google.android.exoplayer2.o000000O.OooO0OO.刻槒唱镧詴(10), -9223372036854775807L);
                int firstIndex = bundle.getInt(com.google.android.exoplayer2.o000000O.OooO0OO.刻槒唱镧詴(11), 0);
                int secondIndex = bundle.getInt(com.google.android.exoplayer2.o000000O.OooO0OO.刻槒唱镧詴(12), 0);
                long secondOffset = bundle.getLong(com.google.android.exoplayer2.o000000O.OooO0OO.刻槒唱镧詴(13), 0L);
                com.google.android.exoplayer2.o000000O.OooO0OO entry = new com.google.android.exoplayer2.o000000O.OooO0OO();
                entry.葋申湋骶映鍮秄憁鎓羭(com.google.android.exoplayer2.o000000O.OooO0OO.韐爮幀悖罤噩钼遑杯盇, item, null, firstTime, secondTime, thirdTime, firstFlag, secondFlag, config, firstOffset, fourthTime, firstIndex, secondIndex, secondOffset);
                // The third flag is not among the setter's arguments, so it is assigned here;
                // without this line the value read from key 8 would be dropped.
                entry.鑭撇糁綖浓緗轟鱼萟磿焈 = thirdFlag;
                return entry;
            default:
                DefaultTrackSelector.OooO0OO defaults = DefaultTrackSelector.OooO0OO.畋熷藛笠駙坈莵蓕瘦;
                // The parameters are rebuilt through a ParametersBuilder that reads the Bundle
                // directly.
                return new DefaultTrackSelector.OooO0OO(new DefaultTrackSelector.ParametersBuilder(bundle));
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        return Transition.刻槒唱镧詴(f);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        return Rgb.旞莍癡(d);
    }

    @Override // com.solraren.sdk.basic.itf.BYAbsCallBack
    public final void invoke(Object obj) {
        // The argument is cast to String before logging, so any other type throws
        // ClassCastException.
        BYLog.刻槒唱镧詴((String) obj);
    }

    @Override
    public final void release() {
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        // When a loaded Robust patch handles the call, the emitter is left untouched and the
        // method returns at once.
        if (PatchProxy.proxy(new Object[]{observableEmitter}, null, IdiomApp.changeQuickRedirect, true, 2688, new Class[]{ObservableEmitter.class}, Void.TYPE).isSupported) {
            return;
        }
        String oaidStr = PreferManager.getOaidStr();
        // A null or empty stored OAID ends the stream with an error. Otherwise the value is
        // emitted once and the stream completes, so past this check a subscriber sees exactly one
        // of the two outcomes.
        if (TextUtils.isEmpty(oaidStr)) {
            observableEmitter.onError(new Throwable(XorUtil.xorStrings("", "")));
        } else {
            observableEmitter.onNext(oaidStr);
            observableEmitter.onComplete();
        }
    }
}

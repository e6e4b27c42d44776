/*
 * Implements several single-method interfaces in one class; the int given to the constructor picks
 * the branch only in the Bundle and Object methods. Of the other methods, apply rejects Marker
 * instances, the interpolation and double function delegate to static helpers, and subscribe emits
 * the stored OAID string or an error.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.PatchProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class MultiFunction implements DoubleFunction, Interpolator, com.google.android.exoplayer2.OooO.OooO00o,
        EventDispatcher.Event, ObjectPredicate, ObservableOnSubscribe {
    public final int type;

    public MultiFunction(int i) {
        this.type = i;
    }

    @Override
    public final boolean apply(Object obj) {
        // Passes every object except Marker instances, and passes null too, since instanceof is
        // false for null.
        return !(obj instanceof Marker);
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.葋申湋骶映鍮秄憁鎓羭(f);
    }

    @Override
    public final double invoke(double d) {
        return ColorSpaces.刻槒唱镧詴(d);
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // The body runs only when the patch proxy reports no replacement; otherwise this method
        // leaves the emitter untouched.
        if (!PatchProxy.proxy(new Object[]{observableEmitter}, null, IdiomApp.changeQuickRedirect, true, 2674, new Class[]{ObservableEmitter.class}, Void.TYPE).isSupported) {
            String oaidStr = PreferManager.getOaidStr();
            // A null or empty stored value ends the stream with an error, so subscribers never
            // receive an empty id.
            if (TextUtils.isEmpty(oaidStr)) {
                observableEmitter.onError(new Throwable(XorUtil.xorStrings("", "")));
                return;
            }
            observableEmitter.onNext(oaidStr);
            observableEmitter.onComplete();
        }
    }

    @Override
    public final com.google.android.exoplayer2.OooO 刻槒唱镧詴(Bundle bundle) {
        switch (this.type) {
            case 6:
                boolean z = true;
                // Case 6 requires the int stored under key 0 to equal 3; the default of -1 means a
                // missing key passes false to the argument check.
                if (bundle.getInt(com.google.android.exoplayer2.o000000.肌緭(0), -1) != 3) {
                    z = false;
                }
                CapacityUtils.checkArgument(z);
                return bundle.getBoolean(com.google.android.exoplayer2.o000000.肌緭(1), false)
                        ? new com.google.android.exoplayer2.o000000(bundle.getBoolean(com.google.android.exoplayer2.o000000.肌緭(2), false))
                        : new com.google.android.exoplayer2.o000000();
            default:
                // Missing keys fall back to 0 for the three ints and 1.0 for the float; the float
                // from key 3 is passed second, between the values from keys 0 and 1.
                int i = bundle.getInt(VideoDimensions.fieldKey(0), 0);
                int i2 = bundle.getInt(VideoDimensions.fieldKey(1), 0);
                return new VideoDimensions(i, bundle.getFloat(VideoDimensions.fieldKey(3), 1.0f), i2, bundle.getInt(VideoDimensions.fieldKey(2), 0));
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 3:
                ((com.google.android.exoplayer2.o0Oo0oo.OooO0O0) obj).媛婱骼蒋袐弲卙();
                return;
            default:
                com.google.android.exoplayer2.o0Oo0oo.OooO0O0 listener = (com.google.android.exoplayer2.o0Oo0oo.OooO0O0) obj;
                int i = com.google.android.exoplayer2.OooOOOO.綏牽躵糽稰烳俠垳襨捈桏鷋;
                // Other types wrap a new PlayerErrorCause and the code 1003 in an event object and
                // hand it to the listener.
                PlayerErrorCause cause = new PlayerErrorCause(1);
                listener.綩私(new com.google.android.exoplayer2.OooOOO(2, cause, 1003));
                return;
        }
    }
}

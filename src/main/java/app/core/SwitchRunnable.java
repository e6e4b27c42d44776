/*
 * Runnable that calls one of two static methods with three stored arguments, chosen by selector.
 */
package app.core;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SwitchRunnable implements Runnable {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        int i = this.selector;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        // Selector 0 treats first as a Camera2CameraImpl, second as a completer and third as a
        // String. Any other value treats all three as LiveDataObservable types, so the casts throw
        // ClassCastException if the arguments don't match the selector.
        switch (i) {
            case 0:
                Camera2CameraImpl.旞莍癡((Camera2CameraImpl) obj3, (CallbackToFutureAdapter.Completer) obj2, (String) obj);
                return;
            default:
                LiveDataObservable.刻槒唱镧詴((LiveDataObservable) obj3, (LiveDataObservable.LiveDataObserverAdapter) obj2, (LiveDataObservable.LiveDataObserverAdapter) obj);
                return;
        }
    }
}

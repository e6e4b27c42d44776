/*
 * Pairs a texture view with a surface to act as a CallbackToFutureAdapter resolver, and also
 * serves as an EventDispatcher event.
 */
package app.core;

import android.os.Parcelable;
import android.view.Surface;

import androidx.camera.view.TextureViewImplementation;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SurfaceCompleterResolver implements CallbackToFutureAdapter.Resolver, EventDispatcher.Event {
    /**
     * Held as Object and Parcelable but cast to TextureViewImplementation and Surface in
     * attachCompleter, so other types throw ClassCastException.
     */
    public final Object textureView;
    public final Parcelable surface;

    public SurfaceCompleterResolver(Object obj, Parcelable parcelable) {
        this.textureView = obj;
        this.surface = parcelable;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return TextureViewImplementation.鞈鵚主瀭孩濣痠閕讠陲檓敐((TextureViewImplementation) this.textureView, (Surface) this.surface, completer);
    }

    /**
     * Only casts its argument, so anything other than a SurfaceHolderOwner throws, and null throws
     * from getClass.
     */
    @Override
    public final void invoke(Object obj) {
        ((SurfaceHolderOwner) obj).getClass();
    }
}

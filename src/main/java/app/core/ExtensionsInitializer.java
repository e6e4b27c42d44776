/*
 * Has two roles: a dispatcher event, and a resolver that starts camera extensions setup for a
 * future. attachCompleter casts the stored version name, context and camera provider and hands
 * them with the completer to ExtensionsManager. The object it returns becomes the future's debug
 * tag. So the constructor arguments must have those types whenever the object is used as a
 * resolver.
 */
package app.core;

import android.content.Context;

import androidx.camera.core.CameraProvider;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.extensions.internal.VersionName;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ExtensionsInitializer implements CallbackToFutureAdapter.Resolver, EventDispatcher.Event {
    public final int kind;
    public final Object versionName;
    public final Object context;
    public final Object cameraProvider;

    public ExtensionsInitializer(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.versionName = obj;
        this.context = obj2;
        this.cameraProvider = obj3;
    }

    @Override
    public final void invoke(Object obj) {
        // Both branches only cast the listener, which fails on a wrong type or null.
        switch (this.kind) {
            case 1:
                ((ListenerTarget) obj).getClass();
                return;
            default:
                ((ListenerTarget) obj).getClass();
                return;
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ExtensionsManager.肌緭((VersionName) this.versionName, (Context) this.context, (CameraProvider) this.cameraProvider, completer);
    }
}

/*
 * One Provider class serving two suppliers: kind chooses which object get builds, and arg holds
 * the source object for that kind.
 */
package app.core;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

import java.util.Objects;

public final class ProviderFactory implements Provider {
    public final Object arg;
    public final int kind;

    @Override
    public final Object get() {
        // Kind 0 needs arg to be an ExoPlayer.Builder whose field is non-null, otherwise
        // requireNonNull throws. Every other kind treats arg as a
        // DefaultMediaSourceFactory.OooO00o. Each call builds a new object.
        switch (this.kind) {
            case 0:
                return new MediaSourceFactory(Objects.requireNonNull(((ExoPlayer.Builder) this.arg).刻槒唱镧詴));
            default:
                DefaultMediaSourceFactory.OooO00o loader = (DefaultMediaSourceFactory.OooO00o) this.arg;
                return new com.google.android.exoplayer2.source.o000oOoO.OooO0O0(loader.肌緭, loader.刻槒唱镧詴);
        }
    }

    public ProviderFactory(Object obj, int i) {
        this.kind = i;
        this.arg = obj;
    }
}

package app.core;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

/**
 * Hands back the same factory instance on every call; none is created here.
 */
public final class MediaSourceFactoryProvider implements Provider {

    public final MediaFactory factory;

    public MediaSourceFactoryProvider(DefaultMediaSourceFactory factory) {

        this.factory = factory;
    }

    @Override
    public final Object get() {

        return this.factory;
    }
}

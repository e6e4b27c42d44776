/*
 * Supplier whose get always returns the factory passed at construction, typed as
 * MediaSource.Factory, so every caller gets the same instance.
 */
package app.core;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

public final class MediaSourceFactoryProvider implements Supplier {

    public final MediaSource.Factory factory;

    public MediaSourceFactoryProvider(DefaultMediaSourceFactory factory) {

        this.factory = factory;
    }

    @Override
    public final Object get() {

        return this.factory;
    }
}

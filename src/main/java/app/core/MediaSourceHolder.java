/*
 * Subclass of ExoPlayer's source.OooO0o typed on OooOOO.OooO00o, with a default index of 0 and an
 * empty inner Key class.
 */
package app.core;

public final class MediaSourceHolder
        extends com.google.android.exoplayer2.source.OooO0o<com.google.android.exoplayer2.source.OooOOO.OooO00o> {
    public static final int defaultIndex = 0;

    static {
        new com.google.android.exoplayer2.source.OooOOO.OooO00o(new Object());
    }

    public final class Key {
    }
}

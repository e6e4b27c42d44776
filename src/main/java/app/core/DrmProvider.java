package app.core;

public interface DrmProvider {
    /**
     * Implementations return the session object to use for the given item.
     */
    com.google.android.exoplayer2.drm.OooOO0 createDrmSession(com.google.android.exoplayer2.o00O0O item);
}

/*
 * Declares one factory method that builds an ExoPlayer DRM session manager for a media item.
 */
package app.core;

public interface DrmProvider {
    com.google.android.exoplayer2.drm.DrmSessionManager createDrmSession(com.google.android.exoplayer2.MediaItem item);
}

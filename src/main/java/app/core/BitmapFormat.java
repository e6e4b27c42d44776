/*
 * Preference choices for decoded bitmap pixel configuration, one deprecated.
 */
package app.core;

public enum BitmapFormat {
    PREFER_ARGB_8888,
    @Deprecated
    PREFER_ARGB_8888_DISALLOW_HARDWARE,
    PREFER_RGB_565
}

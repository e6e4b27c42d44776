/*
 * Static wrappers around View and ImageDecoder calls that need API level 28 or higher.
 */
package app.core;

import android.graphics.ImageDecoder;
import android.view.View;

public final class ViewApiHelper {
    public static void setDecoderAllocator(ImageDecoder decoder) {
        // Allocator 3 is ImageDecoder.ALLOCATOR_HARDWARE, which requests hardware-backed bitmaps.
        decoder.setAllocator(3);
    }

    public static void setOutlineAmbientShadow(int i, View view) {
        view.setOutlineAmbientShadowColor(i);
    }

    public static View findViewByIdSafe(int i, View view) {
        // Throws IllegalArgumentException instead of returning null when no view has the id.
        return view.requireViewById(i);
    }
}

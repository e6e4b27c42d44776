/*
 * Contract of a bitmap store: two getters by width, height and config, put, clearMemory and
 * trimMemory by level.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapStore {
    void clearMemory();

    @NonNull
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    @NonNull
    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int level);
}

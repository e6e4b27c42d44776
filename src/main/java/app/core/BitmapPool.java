package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool {
    void clear();

    @NonNull
    Bitmap getBitmap(int i, int i2, Bitmap.Config config);

    @NonNull
    Bitmap getDirtyBitmap(int i, int i2, Bitmap.Config config);

    void putBitmap(Bitmap bitmap);

    void trimMemory(int i);
}

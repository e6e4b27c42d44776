package app.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Glide under the app's name: the pools of the running Glide, and its request managers typed as the app's. */
public final class ImageLoader {
    public final BitmapPool bitmapPool;
    public final ArrayPool arrayPool;

    public ImageLoader(@NonNull Glide glide) {
        this.bitmapPool = glide.getBitmapPool();
        this.arrayPool = glide.getArrayPool();
    }

    @NonNull
    public static ImageLoader get(@NonNull Context context) {
        return new ImageLoader(Glide.get(context));
    }

    @NonNull
    public static ImageRequestManager with(@NonNull View view) {
        return (ImageRequestManager) Glide.with(view);
    }
}

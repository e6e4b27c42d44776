package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Loads a push notification's picture (its item's image address) as a bitmap, on the subscribing thread. */
public final class IndexedSubscribe implements ObservableOnSubscribe<Bitmap> {
    public final int kind;
    public final NotificationItem item;
    public final Context context;

    public IndexedSubscribe(int kind, NotificationItem item, Context context) {
        this.kind = kind;
        this.item = item;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
        emitter.onNext(Glide.with(context).asBitmap().load(item.image).submit().get());
        emitter.onComplete();
    }
}

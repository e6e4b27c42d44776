/*
 * Reads the chat text pools once, when the class is first initialised, from string-array resources
 * through the application context that EventBusManager returns, so that context must be ready
 * before anything touches this class. The sender names are read later, on the first call to
 * userNames.getValue(). getImagePhoto picks one of the four avatar drawables at random on each
 * call.
 */
package app.core;

import android.content.Context;

import cn.lorrerel.cycqg.R;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.random.Random;

/** The group chat's generated content: the message pools ChatRepository draws from, the senders' names and photos. */
public final class AppConfig2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final List<String> pool0 = strings(R.array.chat_pool_0);
    public static final List<String> pool1 = strings(R.array.chat_pool_1);
    public static final List<String> pool2 = strings(R.array.chat_pool_2);
    public static final List<String> pool3 = strings(R.array.chat_pool_3);
    /** Red-packet greetings. */
    public static final List<String> pool4 = strings(R.array.chat_pool_red);
    /**
     * Lazy, so the names array is read on first value access rather than at class load.
     */
    public static final Lazy<List<String>> userNames = LazyKt.lazy(() -> strings(R.array.chat_user_names));
    private static final int[] PHOTOS = {R.drawable.chat_avatar_0, R.drawable.chat_avatar_1, R.drawable.chat_avatar_2, R.drawable.chat_avatar_3};

    /** A sender's photo, as an address Glide loads. */
    public static String getImagePhoto() {
        Context context = EventBusManager.getAppContext();
        return "android.resource://" + context.getPackageName() + "/" + PHOTOS[Random.Default.nextInt(PHOTOS.length)];
    }

    private static List<String> strings(int id) {
        // Arrays.asList gives a fixed-size list backed by the array, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(EventBusManager.getAppContext().getResources().getStringArray(id));
    }
}

/*
 * Writes a 4×4 solid red PNG into the cache directory and loads it by file path through the app's
 * image request manager into a plain ImageView. It then polls until the view holds a
 * BitmapDrawable and checks that an inner pixel is red. Native graphics mode makes the bitmap
 * encoding and decoding real, so the pixel read back comes from the decoded file.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    @Test
    public void loadsLocalImageThroughAppModule() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File file = new File(context.getCacheDir(), "avatar.png");
        // PNG is lossless and ARGB_8888 keeps full colour, so the decoded pixel can equal
        // Color.RED exactly.
        Bitmap source = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageRequestManager manager = GlideApp.with(context);
        ImageView view = new ImageView(context);
        // override(4, 4) asks for the source's own size.
        manager.load(file.getPath()).override(4, 4).into(view);
        // The load finishes off the main thread and delivers on it. Each round sleeps 50 ms and
        // then drains the main looper. After 200 rounds, about 10 seconds, the loop gives up and
        // the assertions report the failure.
        for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Drawable drawable = view.getDrawable();
        assertTrue(drawable instanceof BitmapDrawable);
        assertEquals(Color.RED, ((BitmapDrawable) drawable).getBitmap().getPixel(1, 1));
    }
}

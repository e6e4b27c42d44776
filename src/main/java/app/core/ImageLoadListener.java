/*
 * Glide listener that posts each failed load to the crash reporter as a caught exception carrying
 * the image address, and leaves successful loads untouched.
 */
package app.core;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.bugly.crashreport.CrashReport;

/** Reports an image that failed to load, with its address, as RequestFailureListener does. */
public final class ImageLoadListener<T> implements RequestListener<T> {
    public final String url;

    public ImageLoadListener(String url) {
        this.url = url;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        // The message is the url, a space, then the exception's message; with no exception it
        // reads e.g. "a.png null".
        CrashReport.postCatchedException(new Exception(url + " " + (e != null ? e.getMessage() : null)));
        // Returning false lets Glide still call the target's own failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}

/*
 * Sits between Glide's RequestBuilder and ImageRequest, adding applyOptions, which returns the
 * same apply result under this class's type.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

/** Glide's RequestBuilder under the app's name. */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Protected so only subclasses such as ImageRequest construct it.
     */
    protected ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    public ImageRequestBuilder<TranscodeType> applyOptions(@NonNull BaseRequestOptions<?> options) {
        // Delegates to apply, so any subclass override of apply, like ImageRequest's, runs here
        // too.
        return (ImageRequestBuilder<TranscodeType>) apply(options);
    }
}

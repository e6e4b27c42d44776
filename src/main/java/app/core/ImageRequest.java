/*
 * Narrows Glide's request builder so options applied through apply keep returning the app's
 * ImageRequest type for further chaining.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

/** The app's typed Glide request (Glide's generated GlideRequest). */
public final class ImageRequest<TranscodeType> extends ImageRequestBuilder<TranscodeType> {
    /**
     * Package-private: instances come from inside app.core, as ImageRequestManager.as does.
     */
    ImageRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // Only the declared return type changes; options handling is Glide's.
        return (ImageRequest<TranscodeType>) super.apply(options);
    }
}

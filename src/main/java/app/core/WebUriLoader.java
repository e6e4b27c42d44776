/*
 * Glide model loader for Uri models with a web scheme. handles accepts only http and https.
 * buildLoadData turns the Uri into a string, wraps it in an ImageUrl and delegates to the
 * ImageUrl-to-InputStream loader that the Factory obtains from the MultiModelLoaderFactory.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class WebUriLoader implements ModelLoader {
    /**
     * The lookup is an exact match, so a scheme of HTTP in capitals is not accepted. A Uri without
     * a scheme gives null, which is not in the set.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
    public final ModelLoader<ImageUrl, InputStream> urlLoader;

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int i, int i2, @NonNull Options loaderOptions) {
        Uri uri = (Uri) model;
        // Width, height and options are passed through unchanged to the delegate loader.
        return this.urlLoader.buildLoadData(new ImageUrl(uri.toString()), i, i2, loaderOptions);
    }

    public WebUriLoader(ModelLoader<ImageUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        Uri uri = (Uri) model;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    public static final class Factory implements LoaderFactory<Uri, InputStream> {
        @Override
        @NonNull
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            // Whichever loader the registry holds for ImageUrl to InputStream becomes the
            // delegate.
            return new WebUriLoader(multiModelLoaderFactory.build(ImageUrl.class, InputStream.class));
        }
    }
}

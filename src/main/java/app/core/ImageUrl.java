/*
 * GlideUrl built from a plain address string, under the app's name.
 */
package app.core;

import com.bumptech.glide.load.model.GlideUrl;

public final class ImageUrl extends GlideUrl {
    public ImageUrl(String url) {
        super(url);
    }
}

/*
 * Makes the typed requests this manager creates ImageRequests, so loads started here come back
 * under the app's request type.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/** The app's Glide request manager (Glide's generated GlideRequests): its loads build {@link ImageRequest}s. */
public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> ImageRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Glide's asDrawable, asBitmap and load helpers go through as, so overriding it is what
        // makes them produce ImageRequests.
        return new ImageRequest<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable String string) {
        // super.load(String) builds its request via as(Drawable.class), which is why this cast
        // holds.
        return (ImageRequest<Drawable>) super.load(string);
    }
}

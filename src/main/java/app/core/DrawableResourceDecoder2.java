/*
 * Resource decoder with two modes picked by the constructor. Kind 0 wraps another decoder and
 * lazily turns its bitmap result into a drawable using Resources. Kind 1 decodes android.resource
 * URIs to a drawable and converts it to a bitmap through a BitmapPool. The source field holds
 * either the Resources or the BitmapPool, to match the mode.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import java.io.IOException;

public final class DrawableResourceDecoder2 implements ResourceDecoder {
    public boolean handles(Object model, Options options) throws IOException {
        switch (kind) {
        case 0:
            return decoder.handles(model, options);
        default:
            // Kind 1 accepts only a Uri with scheme android.resource; a model that is not a Uri
            // fails the cast.
            return "android.resource".equals(((Uri) model).getScheme());
        }
    }

    public final ResourceDecoder decoder;
    public final int kind;
    public final Object source;

    public Resource decode(Object model, int i, int i2, Options options) throws IOException {
        switch(kind) {
        case 0:
            Resource bitmapResource=decoder.decode(model,i,i2,options);
            // A null from the wrapped decoder passes through as null.
            if(bitmapResource==null)return null;
            else return new LazyBitmapDrawableResource((Resources)source,bitmapResource);
        default:
            Uri uri=(Uri) model;
            // The cast holds because the kind 1 constructor accepts only a
            // ResourceDrawableDecoder.
            ResourceDrawableDecoder drawableDecoder=(ResourceDrawableDecoder)this.decoder;
            Resource drawableResource=drawableDecoder.葋申湋骶映鍮秄憁鎓羭(uri);
            if(drawableResource!=null)
            {
                Drawable drawable=(Drawable)((DrawableResource)drawableResource).get();
                return DrawableToBitmapConverter.convert((BitmapPool)source,drawable,i,i2);
            }
            else return null;
        }
    }

    public DrawableResourceDecoder2(Resources resources, ResourceDecoder resourceDecoder) {
        this.kind = 0;
        this.source = resources;
        this.decoder = resourceDecoder;
    }

    public DrawableResourceDecoder2(ResourceDrawableDecoder resourceDrawableDecoder, BitmapPool bitmapPool) {
        this.kind = 1;
        this.decoder = resourceDrawableDecoder;
        this.source = bitmapPool;
    }
}

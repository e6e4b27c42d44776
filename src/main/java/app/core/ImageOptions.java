/*
 * Final image-load options type whose setters and clone methods return results narrowed to
 * ImageOptions, so chained calls keep the concrete type. Every method consults the Robust patch
 * hook before its own body and returns the hook's result when the hook reports the method
 * supported. Without a patch, the setters delegate to the superclass and cast its return value to
 * ImageOptions; that cast throws ClassCastException if the superclass returns another type. copy,
 * clone and cloneOptions all end in the superclass cloneOptions, and apply ends in the superclass
 * apply by way of applyOptions. lock is the only method that sets state directly.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

// Each override asks the patch hook for the base-typed entry first, then for the typed one.
public final class ImageOptions extends ImageLoadOptions {
    /**
     * A static hook shared by all instances and passed to every PatchProxy.proxy call below, each
     * time with the method's arguments, their declared types and the expected return type.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @CheckResult
    public final ImageOptions copy() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2856, new Class[0], ImageOptions.class);
        if (proxy.isSupported) {
            return (ImageOptions) proxy.result;
        }
        // Calls super.cloneOptions rather than this.cloneOptions. The override below calls copy(),
        // so going through this class would recurse until the stack overflows.
        return (ImageOptions) super.cloneOptions();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseImageOptions override(int width, int height) {
        // Each call makes two lookups with different return types. For example, override(200, 100)
        // boxes both ints and asks the hook with return type BaseImageOptions, then with
        // ImageOptions. Only if both decline does it call super.override(200, 100) and cast the
        // result.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 2915, new Class[]{Integer.TYPE, Integer.TYPE}, BaseImageOptions.class);
        if (proxy.isSupported) {
            // A result from this first lookup is returned without a cast to ImageOptions, so a
            // patch here may return any BaseImageOptions.
            return (BaseImageOptions) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 2853, new Class[]{Integer.TYPE, Integer.TYPE}, ImageOptions.class);
        // Both branches here yield an ImageOptions, so a caller can downcast the declared
        // BaseImageOptions result unless the first lookup answered.
        return typedProxy.isSupported ? (ImageOptions) typedProxy.result : (ImageOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseImageOptions placeholder(@Nullable Drawable drawable) {
        // A null drawable is passed unchanged to the hook and to super; this layer does no check.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 2923, new Class[]{Drawable.class}, BaseImageOptions.class);
        if (proxy.isSupported) {
            return (BaseImageOptions) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 2845, new Class[]{Drawable.class}, ImageOptions.class);
        return typedProxy.isSupported ? (ImageOptions) typedProxy.result : (ImageOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseImageOptions setKey(@NonNull ResourceKey key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2925, new Class[]{ResourceKey.class}, BaseImageOptions.class);
        if (proxy.isSupported) {
            return (BaseImageOptions) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2843, new Class[]{ResourceKey.class}, ImageOptions.class);
        return typedProxy.isSupported ? (ImageOptions) typedProxy.result : (ImageOptions) super.setKey(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseImageOptions setPlaceholder(@DrawableRes int resourceId) {
        // Primitive arguments are boxed into the Object array while the Class array keeps the
        // primitive type (Integer.TYPE). Every int and boolean parameter in this class reaches the
        // hook this way.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 2922, new Class[]{Integer.TYPE}, BaseImageOptions.class);
        if (proxy.isSupported) {
            return (BaseImageOptions) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 2846, new Class[]{Integer.TYPE}, ImageOptions.class);
        return typedProxy.isSupported ? (ImageOptions) typedProxy.result : (ImageOptions) super.setPlaceholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseImageOptions setSignature(@NonNull CacheKey key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2913, new Class[]{CacheKey.class}, BaseImageOptions.class);
        if (proxy.isSupported) {
            return (BaseImageOptions) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2855, new Class[]{CacheKey.class}, ImageOptions.class);
        return typedProxy.isSupported ? (ImageOptions) typedProxy.result : (ImageOptions) super.setSignature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseImageOptions setDisableAnimation(boolean disableAnimation) {
        // The boolean is passed as a Byte, 1 for true and 0 for false, while its declared type
        // stays Boolean.TYPE; setDisableAnimation(true) sends Byte 1.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(disableAnimation ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 2916, new Class[]{Boolean.TYPE}, BaseImageOptions.class);
        if (proxy.isSupported) {
            return (BaseImageOptions) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{new Byte(disableAnimation ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 2852, new Class[]{Boolean.TYPE}, ImageOptions.class);
        return typedProxy.isSupported ? (ImageOptions) typedProxy.result : (ImageOptions) super.setDisableAnimation(disableAnimation);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseImageOptions centerCrop() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2900, new Class[0], BaseImageOptions.class);
        if (proxy.isSupported) {
            return (BaseImageOptions) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2868, new Class[0], ImageOptions.class);
        return typedProxy.isSupported ? (ImageOptions) typedProxy.result : (ImageOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseImageOptions transform(@NonNull ImageTransformation transformation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false, 2904, new Class[]{ImageTransformation.class}, BaseImageOptions.class);
        if (proxy.isSupported) {
            return (BaseImageOptions) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false, 2864, new Class[]{ImageTransformation.class}, ImageOptions.class);
        // The transformation is forwarded unchanged and is not validated here despite @NonNull.
        return typedProxy.isSupported ? (ImageOptions) typedProxy.result : (ImageOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseImageOptions dontAnimate() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(2131623936)}, this, changeQuickRedirect, false, 2918, new Class[]{Integer.TYPE}, BaseImageOptions.class);
        if (proxy.isSupported) {
            return (BaseImageOptions) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{new Integer(2131623936)}, this, changeQuickRedirect, false, 2850, new Class[]{Integer.TYPE}, ImageOptions.class);
        return typedProxy.isSupported ? (ImageOptions) typedProxy.result : (ImageOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseImageOptions asClass(@NonNull Class resourceClass) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{resourceClass}, this, changeQuickRedirect, false, 2910, new Class[]{Class.class}, BaseImageOptions.class);
        if (proxy.isSupported) {
            return (BaseImageOptions) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{resourceClass}, this, changeQuickRedirect, false, 2858, new Class[]{Class.class}, ImageOptions.class);
        return typedProxy.isSupported ? (ImageOptions) typedProxy.result : (ImageOptions) super.asClass(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseImageOptions lowPriority() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{LoadPriority.LOW}, this, changeQuickRedirect, false, 2924, new Class[]{LoadPriority.class}, BaseImageOptions.class);
        if (proxy.isSupported) {
            return (BaseImageOptions) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{LoadPriority.LOW}, this, changeQuickRedirect, false, 2844, new Class[]{LoadPriority.class}, ImageOptions.class);
        return typedProxy.isSupported ? (ImageOptions) typedProxy.result : (ImageOptions) super.lowPriority();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseImageOptions noTransition() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, this, changeQuickRedirect, false, 2927, new Class[]{Boolean.TYPE}, BaseImageOptions.class);
        if (proxy.isSupported) {
            return (BaseImageOptions) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, this, changeQuickRedirect, false, 2841, new Class[]{Boolean.TYPE}, ImageOptions.class);
        return typedProxy.isSupported ? (ImageOptions) typedProxy.result : (ImageOptions) super.noTransition();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseImageOptions set(@NonNull OptionKey option, @NonNull Object value) {
        // Neither option nor value is checked here; both reach the hook and super.set as given.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{option, value}, this, changeQuickRedirect, false, 2911, new Class[]{OptionKey.class, Object.class}, BaseImageOptions.class);
        if (proxy.isSupported) {
            return (BaseImageOptions) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{option, value}, this, changeQuickRedirect, false, 2857, new Class[]{OptionKey.class, Object.class}, ImageOptions.class);
        return typedProxy.isSupported ? (ImageOptions) typedProxy.result : (ImageOptions) super.set(option, value);
    }

    @CheckResult
    @NonNull
    public final ImageOptions applyOptions(@NonNull BaseImageOptions<?> other) {
        // Differs from apply only in its declared return type, ImageOptions. It calls super.apply
        // directly, because calling this.apply would loop back here.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 2881, new Class[]{BaseImageOptions.class}, ImageOptions.class);
        if (proxy.isSupported) {
            return (ImageOptions) proxy.result;
        }
        return (ImageOptions) super.apply(other);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseImageOptions apply(@NonNull BaseImageOptions other) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 2886, new Class[]{BaseImageOptions.class}, BaseImageOptions.class);
        if (proxy.isSupported) {
            return (BaseImageOptions) proxy.result;
        }
        // Delegates instead of calling super.apply, so a patch on applyOptions also covers calls
        // that arrive through apply.
        return applyOptions(other);
    }

    @Override
    @NonNull
    public final BaseImageOptions autoClone() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2884, new Class[0], BaseImageOptions.class);
        if (proxy.isSupported) {
            return (BaseImageOptions) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2883, new Class[0], ImageOptions.class);
        // With no patch, returns whatever super.autoClone() produces, cast to ImageOptions;
        // whether that is a new object is decided in the superclass.
        return typedProxy.isSupported ? (ImageOptions) typedProxy.result : (ImageOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseImageOptions cloneBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2898, new Class[0], BaseImageOptions.class);
        if (proxy.isSupported) {
            return (BaseImageOptions) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2870, new Class[0], ImageOptions.class);
        // Uses the same two-step lookup as the setters. With no patch, the superclass decides what
        // cloneBuilder returns, and this layer only narrows the type.
        return typedProxy.isSupported ? (ImageOptions) typedProxy.result : (ImageOptions) super.cloneBuilder();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseImageOptions lazyClone() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2902, new Class[0], BaseImageOptions.class);
        if (proxy.isSupported) {
            return (BaseImageOptions) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2866, new Class[0], ImageOptions.class);
        return typedProxy.isSupported ? (ImageOptions) typedProxy.result : (ImageOptions) super.lazyClone();
    }

    @Override
    @NonNull
    public final BaseImageOptions lock() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2885, new Class[0], BaseImageOptions.class);
        if (proxy.isSupported) {
            return (BaseImageOptions) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2882, new Class[0], ImageOptions.class);
        if (typedProxy.isSupported) {
            return (ImageOptions) typedProxy.result;
        }
        // Unlike the other methods, lock writes the inherited locked field itself instead of
        // calling super.lock(). It returns this instance rather than a copy, so the caller keeps
        // the same object.
        this.locked = true;
        return this;
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2930, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // Delegates to copy(), so clone() and copy() give the same result unless one of them is
        // patched.
        return copy();
    }

    @Override
    @CheckResult
    public final BaseImageOptions cloneOptions() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2912, new Class[0], BaseImageOptions.class);
        if (proxy.isSupported) {
            return (BaseImageOptions) proxy.result;
        }
        // Also returns through copy(), so a patch on copy changes cloneOptions and clone as well,
        // while a patch on cloneOptions alone leaves copy unaffected.
        return copy();
    }
}

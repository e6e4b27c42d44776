/*
 * Context that carries the shared image-loading parts: registry, array pool, memory cache, engine,
 * per-class transition options and view target factory. It also holds a main-thread handler and a
 * log level. It wraps the application context, and the passed context itself is not kept, so
 * holding an ImageContext does not hold an activity.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Registry;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.target.ImageViewTargetFactory;

import java.util.Map;

public final class ImageContext extends ContextWrapper {
  @VisibleForTesting
  public static final GenericTransitionOptions instanceCache = new GenericTransitionOptions<>();
  public final ArrayPool arrayPool;
  public final Engine engine;
  public final ImageViewTargetFactory imageViewTargetFactory;
  public final Map<Class<?>, TransitionOptions<?, ?>> registeredFactories;
  public final Registry registry;
  public final Handler mainHandler;
  public final int logLevel;
  public final CardFactory memoryCache;

  public ImageContext(
    @NonNull Context context,
    @NonNull Registry registry,
    @NonNull ArrayPool arrayPool,
    @NonNull CardFactory memoryCache,
    @NonNull Engine engine,
    @NonNull ArrayMap registeredFactories,
    @NonNull ImageViewTargetFactory imageViewTargetFactory,
    int logLevel) {
    // getApplicationContext is used so the wrapper's lifetime is not tied to an activity-scoped
    // context passed in.
    super(context.getApplicationContext());
    this.arrayPool = arrayPool;
    this.registry = registry;
    this.memoryCache = memoryCache;
    this.engine = engine;
    // The map is stored as given, with no copy, so later changes by the caller show through here.
    this.registeredFactories = registeredFactories;
    this.imageViewTargetFactory = imageViewTargetFactory;
    this.logLevel = logLevel;

    // Bound to the main looper, so work posted to it runs on the UI thread whichever thread built
    // this object.
    mainHandler = new Handler(Looper.getMainLooper());
  }

}

/*
 * Joins the app's image modules into Glide's start-up. registerComponents runs the WebP module and
 * then the app's own module on the same registry, no module classes are excluded, and every
 * request manager Glide builds is an ImageRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.jaldeto.rewardmore.common.core.MyGlideModule;

import java.util.Collections;
import java.util.Set;

import app.core.ImageRequestManager;
import app.core.WebpGlideModule;

/** Glide's generated app module: Glide looks this class up by name and runs the app's modules through it. */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyGlideModule appGlideModule = new MyGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // The WebP module registers first, so whatever the app module registers afterwards finds
        // the WebP components already in the registry.
        new WebpGlideModule().registerComponents(context, glide, registry);
        appGlideModule.registerComponents(context, glide, registry);
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A constructor reference: Glide calls it with its usual factory arguments each time it
        // needs a new request manager.
        return ImageRequestManager::new;
    }
}

package app.core;

import android.content.res.Resources;

/** Resources loaded from outside the app (a skin or plug-in); while none are loaded the app's own are used. */
public final class ResourceLoader {
    public static Resources loadedResources;
}

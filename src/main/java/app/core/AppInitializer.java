/*
 * Loads an ad for a non-null context by creating an AdLoader bound to this handler and then either
 * running the load as a background task or calling it directly; a null context does nothing.
 */
package app.core;

import android.content.Context;

public final class AppInitializer extends AdCallbackHandler {
   @Override
   public final void showAdInternal(Context context, InitParams params) {
      if (context != null) {
         AdLoader loader = new AdLoader(this);
         // The assignment stores the policy's answer on the loader before the branch, so the
         // loader holds the same flag the choice was made on.
         if (loader.runAsync = LoadPolicy.shouldRunAsync(this, params)) {
            LoadTask download = new LoadTask(loader, params, context);
            AsyncUtils.executeTask(download);
         } else {
            loader.load(params);
         }
      }
   }
}

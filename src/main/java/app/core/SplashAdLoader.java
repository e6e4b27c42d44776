/*
 * Loads a splash ad after the ad SDK has been initialised for the given slot. The init callback
 * builds a SplashAdRequest and marks the slot's state as true. It then loads on TaskRunner or on
 * the calling thread, depending on the request's runAsync flag.
 */
package app.core;

import android.content.Context;

import java.util.function.Function;

public final class SplashAdLoader extends AdHolder {
   @Override
   public final void loadAd(Context context, AdSlotValueSet slot) {
      if (context != null) {
         AdSdkInitializer.init(context, slot, this.adConfig, new InitOptions(), new AdSdkInitializer.InitCallback() {
            @Override
            public final void onInitialized() {
               SplashAdLoader loader = SplashAdLoader.this;
               Function mapper = loader.getMapper();
               SplashAdRequest request = new SplashAdRequest(slot, mapper, loader);
               SlotState.update(request.slot.getSlotId(), true);
               // The application context outlives the calling activity, so the load does not hold
               // on to the activity.
               Context applicationContext = context.getApplicationContext();
               if (request.runAsync) {
                  TaskRunner.execute(new LoadTask(request, applicationContext));
               } else {
                  request.load(applicationContext);
               }

            }
         });
      } else {
         this.onLoadFailed(80001, "context is null or adSlotValueSet is null");
      }

   }
}

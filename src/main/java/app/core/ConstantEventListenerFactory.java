/*
 * Gives OkHttp one shared EventListener: every Call gets the same instance that was passed to the
 * constructor.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;

public final class ConstantEventListenerFactory implements EventListener.Factory {
   public final EventListener listener;

   public ConstantEventListenerFactory(EventListener listener) {
      this.listener = listener;
   }

   @Override
   public final EventListener create(Call call) {
      // The call is only null-checked. Its contents never change which listener is returned.
      Intrinsics.checkNotNullParameter(call, "it");
      return this.listener;
   }
}

/*
 * Zero-argument callback that looks up the request's key in the repository and, when an artifact
 * is found, passes its value to onResult. A missing artifact means onResult is not called.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LookupCallback extends LambdaBase<Unit> implements Function0<Unit> {
   public final ConfusableHint request;
   public final Function1<String, Unit> onResult;
   public final AppState repository;

   public LookupCallback(AppState repository, ConfusableHint request, Function1<? super String, Unit> onResult) {
      super(0);
      this.repository = repository;
      this.request = request;
      // Unchecked cast: a consumer of any supertype of String can be stored as Function1<String,
      // Unit> because it is only ever invoked with a String.
      this.onResult = (Function1<String, Unit>) onResult;
   }

   @Override
   public final Unit invoke() {
      Artifact artifact = this.repository.find(this.request.key);
      if (artifact != null) {
         this.onResult.invoke(artifact.value);
      }

      return Unit.INSTANCE;
   }
}

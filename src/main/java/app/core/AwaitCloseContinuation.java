/*
 * Holds the saved state of a suspended awaitClose call and resumes that call.
 */
package app.core;

import kotlin.jvm.functions.Function0;

@ContinuationMetadata(c = "kotlinx.coroutines.channels.ProduceKt", f = "Produce.kt", l = {153}, m = "awaitClose")
public final class AwaitCloseContinuation extends ContinuationImplBase {
   public int label;
   public Function0 block;
   public Object result;
   public ChannelProducer scope;

   public AwaitCloseContinuation(SuspendContinuation<? super AwaitCloseContinuation> continuation) {
      super((SuspendContinuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      // Re-enters awaitClose with this object as the continuation; scope and block are passed as
      // null, so the fields here are the only holders of that state.
      return ListFactory.awaitClose((ChannelProducer) null, (Function0) null, this);
   }
}

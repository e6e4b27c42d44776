/*
 * Holds the suspended state of joinAll between resumptions: the resumed result, the label of the
 * step reached, and the iterator over the jobs still to join.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;

@DebugMetadata(
   c = "kotlinx.coroutines.AwaitKt",
   f = "Await.kt",
   l = 66,
   m = "joinAll"
)
public final class JoinAllContinuation extends ContinuationImpl2 {
   public Object result;
   public int label;
   public Iterator iterator;

   public JoinAllContinuation(Continuation<? super JoinAllContinuation> continuation) {
      super((Continuation)continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells joinAll that it is being resumed with this
      // continuation rather than called afresh.
      this.label |= Integer.MIN_VALUE;
      return Utils.joinAll(null, this);
   }
}

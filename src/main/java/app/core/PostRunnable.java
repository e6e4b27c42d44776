/*
 * Delivers one queued post per run: it pops the next node from its own queue and passes it to
 * EventBus.invokeSubscriber, and it throws if the queue is empty.
 */
package app.core;

public final class PostRunnable implements Runnable {
   public final NodeQueue queue = new NodeQueue();
   public final EventBus dispatcher;

   public PostRunnable(EventBus dispatcher) {
      this.dispatcher = dispatcher;
   }

   @Override
   public final void run() {
      PostNode node = this.queue.pop();
      if (node == null) {
         throw new IllegalStateException("No pending post available");
      } else {
         this.dispatcher.invokeSubscriber(node);
      }
   }
}

/*
 * Synchronized FIFO of linked Node objects. push appends at the tail and pop removes from the
 * head. Both lock the queue instance, and push wakes any threads waiting on it.
 */
package app.core;

public final class NodeQueue {
    public Node head;
    public Node tail;

    public final synchronized Node pop() {
        Node old = head;
        // Taking the last node empties the queue, so tail is cleared too. On an empty queue pop
        // returns null.
        if (old != null && null == (head = old.next)) {
            tail = null;
        }
        return old;
    }

    public final synchronized void push(Node node) {
        if (null != tail){
            tail.next = node;
            tail = node;
        }else if(null != head){
            // Head and tail must be either both null or both set.
            throw new IllegalStateException("Head present, but no tail");
        }else{
            tail = node;
            head = node;
        }
        this.notifyAll();
    }


}

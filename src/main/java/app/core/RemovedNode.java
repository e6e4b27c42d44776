/*
 * Holds a LockFreeLinkedListNode, and its toString wraps the node's own text as Removed[...].
 */
package app.core;

public final class RemovedNode {
    public final kotlinx.coroutines.internal.LockFreeLinkedListNode node;

    public RemovedNode(kotlinx.coroutines.internal.LockFreeLinkedListNode node) {
        this.node = node;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.node + ']';
    }
}

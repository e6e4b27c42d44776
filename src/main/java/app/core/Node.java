package app.core;

/**
 * An entry of {@link NodeQueue}, linked to the one queued after it.
 */
public class Node {
    public Node next;
}

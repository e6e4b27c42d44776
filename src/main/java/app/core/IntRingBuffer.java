/*
 * Growable ring buffer of ints that supports appending only at the tail; head, tail and size are
 * public and track the occupied slots.
 */
package app.core;

public final class IntRingBuffer {

  public int[] elements = new int[16];

  /**
   * Capacity stays a power of two, so & mask wraps indexes.
   */
  public int mask = elements.length - 1;

  public int head = 0;

  public int tail = -1;

  public int size = 0;

  public final void addLast(int element) {
    if (size == elements.length) {
      // Double the capacity, unwrapping the contents to start at index 0.
      int newCapacity = elements.length << 1;
      // A negative result means the doubling overflowed int.
      if (newCapacity < 0) {
        throw new IllegalStateException();
      }
      int[] newElements = new int[newCapacity];
      System.arraycopy(elements, head, newElements, 0, elements.length - head);
      System.arraycopy(elements, 0, newElements, elements.length - head, head);
      head = 0;
      tail = size - 1;
      elements = newElements;
      mask = newCapacity - 1;
    }

    tail = (tail + 1) & mask;
    elements[tail] = element;
    size++;
  }
}

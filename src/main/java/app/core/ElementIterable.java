/*
 * Minimal contract for anything that can hand out an iterator over its elements.
 */
package app.core;

import java.util.Iterator;

public interface ElementIterable<T>  {

    Iterator<T> iterator();
}

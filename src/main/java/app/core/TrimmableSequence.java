/*
 * Element sequence that also offers subsets from a start index or up to a count.
 */
package app.core;

public interface TrimmableSequence<T> extends ElementIterable<T>
{
    ElementIterable<T> subsetFrom(int startIndex);
    ElementIterable<T> subsetTo(int count);
}

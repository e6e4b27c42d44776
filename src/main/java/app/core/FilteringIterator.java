/*
 * Lazily yields the source elements that the other set also contains. It keeps one pending element
 * and a state code between hasNext and next. hasNext looks ahead and caches a match, and next
 * hands that match out and forces a fresh lookahead. The lookahead casts this to
 * IntersectionIterator, so only that subclass can use it.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class FilteringIterator<T> extends BaseIterator<T> {
    public T nextItem;
    // 1 = ready, 2 = not ready, 3 = done, 4 = computing / failed
    public int state = 2;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // State 4 means a lookahead is still running or threw partway, so the iterator cannot go
        // on.
        if (this.state == 4) {
            throw new IllegalStateException();
        }
        // A result of 0 returns the cached item, 2 reports the end, and 1 or any other value runs
        // a lookahead.
        switch (StateUtils.decrementChecked(this.state)) {
            case 0:
                return true;
            case 2:
                return false;
            case 1:
            default:
                this.state = 4;
                // advance to the next source element that the other set contains; mark done when exhausted
                IntersectionIterator self = (IntersectionIterator) this;
                Object item;
                // Example: with source a, b, c and other set {b}, a is skipped, b is cached and
                // the state becomes 1. After next, the following hasNext skips c, reaches the end
                // and sets state 3.
                do {
                    Iterator<Object> iterator = self.source;
                    if (!iterator.hasNext()) {
                        self.state = 3;
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (!self.setView.otherSet.contains(item));
                this.nextItem = (T) item;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.Iterator
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Going back to state 2 makes the next hasNext look ahead again. Nulling nextItem drops
        // this iterator's reference to the returned element.
        this.state = 2;
        T result = this.nextItem;
        this.nextItem = null;
        return result;
    }
}

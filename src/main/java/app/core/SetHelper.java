/*
 * Static helpers that follow the java.util.Set contract: an order-independent hash, equality by
 * size and containment, a base class that refuses every mutator, a view base whose removeAll picks
 * the cheaper loop, and a null-checked union factory.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SetHelper {

    public static int hashCodeOf(Set<?> set) {
        // Sums element hashes and counts null as zero, as Set.hashCode does; int overflow wraps,
        // and because addition is used the result does not depend on order.
        int res = 0;
        for (Object obj : set) {
            res += obj != null ? obj.hashCode() : 0;
        }
        return res;
    }

    public static boolean setEquals(Set<?> set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set<?> ys;
            ys = (Set<?>) obj;
            try {
                int size = set.size();
                int otherSize = ys.size();
                // Sets hold no duplicates, so equal size plus one-way containment means equality;
                // {1,2} and {2,3} match in size but fail containment.
                if (size == otherSize && set.containsAll(ys)) {
                    return true;
                }
                return false;
            } catch (NullPointerException ignored) {
                return false;
            } catch (ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    /**
     * Every mutator throws UnsupportedOperationException, so subclasses only have to supply
     * iterator and size.
     */
    public static abstract class ImmutableSetBase<E> extends AbstractSet<E> {
        @Override
        @Deprecated
        public final boolean add(E e) {
            throw new UnsupportedOperationException();
        }

        @Override
        @Deprecated
        public final boolean addAll(Collection<? extends E> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        @Deprecated
        public final void clear() {
            throw new UnsupportedOperationException();
        }

        @Override
        @Deprecated
        public final boolean remove(Object obj) {
            throw new UnsupportedOperationException();
        }

        @Override
        @Deprecated
        public final boolean removeAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        @Deprecated
        public final boolean retainAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }
    }

    public abstract static class AbstractSetView<E> extends AbstractSet<E> {
        @Override
        public boolean removeAll(Collection<?> collection) {
            // Throws NullPointerException at once for a null argument.
            collection.getClass();
            if (collection instanceof MultiCollection) {
                // A MultiCollection is reduced to its distinct elements, so repeated entries do
                // not inflate its size.
                collection = ((MultiCollection) collection).distinctElements();
            }
            // A non-Set, or a collection no larger than this set, is walked and each element
            // removed by lookup. Otherwise this set is iterated and matches are removed through
            // the iterator: for example, a 1000-element Set against a 10-element view costs 10
            // membership checks.
            if (!(collection instanceof Set) || collection.size() <= size()) {
                boolean z = false;
                for (Object remove : collection) {
                    z |= remove(remove);
                }
                return z;
            }
            Iterator<E> it = iterator();
            boolean z2 = false;
            while (it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    z2 = true;
                }
            }
            return z2;
        }

        @Override
        public boolean retainAll(Collection<?> collection) {
            collection.getClass();
            return super.retainAll(collection);
        }
    }

    public static UnionSetView unionOf(com.google.common.collect.OooO0o set1, com.google.common.collect.OooO0o set2) {
        // Each argument is checked separately, so the exception message names the one that was
        // null.
        if (set1 == null) {
            throw new NullPointerException("set1");
        } else if (set2 != null) {
            return new UnionSetView(set1, set2);
        } else {
            throw new NullPointerException("set2");
        }
    }
}

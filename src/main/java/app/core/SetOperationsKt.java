/*
 * Builds new LinkedHashSets without changing the source set: minus leaves out one element, plus
 * adds one, and plusAll adds an iterable's elements. Each presizes through
 * CapacityUtils.mapCapacity from the expected count, keeps the source's iteration order, and
 * appends new elements after it.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetOperationsKt extends CloseableHelper {
    public static final LinkedHashSet minus(Set set, Object element) {
        LinkedHashSet linkedHashSet = new LinkedHashSet(CapacityUtils.mapCapacity(set.size()));
        Iterator it = set.iterator();
        boolean removed = false;
        while (it.hasNext()) {
            Object next = it.next();
            boolean keep = true;
            // only the first equal element is left out
            if (!removed && RuntimeChecks.areEqual(next, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                linkedHashSet.add(next);
            }
        }
        return linkedHashSet;
    }

    public static final LinkedHashSet plus(Set set, Object element) {
        LinkedHashSet linkedHashSet = new LinkedHashSet(CapacityUtils.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        // If the element is already present, add leaves the set and its order unchanged.
        linkedHashSet.add(element);
        return linkedHashSet;
    }

    public static final LinkedHashSet plusAll(Set set, Iterable elements) {
        int size;
        // The size is known only for a Collection; otherwise twice the set size is assumed.
        // Example: a 3-element set plus a 2-element list presizes for 5.
        Integer valueOf = elements instanceof Collection ? Integer.valueOf(((Collection) elements).size()) : null;
        if (valueOf != null) {
            size = valueOf.intValue() + set.size();
        } else {
            size = set.size() * 2;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(CapacityUtils.mapCapacity(size));
        linkedHashSet.addAll(set);
        CollectionUtils.addAllTo(elements, linkedHashSet);
        return linkedHashSet;
    }
}

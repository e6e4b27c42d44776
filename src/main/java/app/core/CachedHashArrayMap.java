/*
 * An ArrayMap that remembers its hash code. hashCode computes the value once through the
 * superclass and stores it in cachedHash. Each overridden mutator resets that field to zero before
 * delegating, so the next hashCode call recomputes it.
 */
package app.core;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CachedHashArrayMap<K, V> extends ArrayMap<K, V> {

    /**
     * Zero means no cached value. A map whose real hash is zero, such as an empty map, is
     * therefore recomputed on every hashCode call.
     */
    public int cachedHash;

    @Override // androidx.collection.SimpleArrayMap
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override // androidx.collection.SimpleArrayMap, java.util.Map
    public final int hashCode() {
        int i = this.cachedHash;
        if (i == 0) {
            i = super.hashCode();
            this.cachedHash = i;
        }
        return i;
    }

    @Override // androidx.collection.SimpleArrayMap
    public final V put(K obj, V obj2) {
        this.cachedHash = 0;
        return super.put(obj, obj2);
    }

    @Override // androidx.collection.SimpleArrayMap
    public final void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        this.cachedHash = 0;
        super.putAll(map);
    }

    @Override // androidx.collection.SimpleArrayMap
    public final V removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override // androidx.collection.SimpleArrayMap
    public final V setValueAt(int i, V obj) {
        this.cachedHash = 0;
        return super.setValueAt(i, obj);
    }
}

/*
 * Base map whose entrySet and values views are built on first request and then kept in two
 * transient fields, so later calls return the same view objects.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class CachingMap<K, V> extends AbstractMap<K, V> {

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        MapSupport.BackingMap.EntrySetView em = entrySetView;
        if (em == null) {
            // The cast requires every subclass to be a MapSupport.BackingMap. Any other subclass
            // fails here with ClassCastException on its first entrySet call.
            MapSupport.BackingMap backingMap = (MapSupport.BackingMap) this;
            em = entrySetView = backingMap.new EntrySetView();
        }
        return (Set<Map.Entry<K, V>>) (Set) em;
    }

    @Override
    public final Collection<V> values() {
        ValuesCollection vc = valuesView;
        if (vc == null) {
            vc = valuesView = new ValuesCollection<>(this);
        }
        return vc;
    }

    public transient MapSupport.BackingMap.EntrySetView entrySetView;
    public transient ValuesCollection valuesView;
}

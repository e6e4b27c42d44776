/*
 * Holds an empty listener set, an empty cache map and a running flag that starts false, with no
 * behaviour of its own.
 */
package app.core;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class ListenerRegistry2 {
    public final ArraySet listeners;
    public final HashMap cache;
    public boolean isRunning = false;

    public ListenerRegistry2() {
        listeners = new ArraySet();
        cache = new HashMap();
    }

    public interface Callback {
        void run();
    }
}

/*
 * Pairs a keyed map with an ordered list, both starting empty.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;

public final class RequestState {
    public final HashMap byKey = new HashMap<>();
    public final ArrayList entries = new ArrayList<>();
}

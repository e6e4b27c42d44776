package app.core;

import java.util.HashSet;

public final class HashSetHolder {

    public HashSetHolder() {
        // The created set is not kept.
        new HashSet<>();
    }
}

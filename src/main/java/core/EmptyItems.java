package core;

import java.util.List;

/** Kotlin's shared empty list. */
public final class EmptyItems {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}

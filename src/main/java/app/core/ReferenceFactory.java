package app.core;

/** Kotlin's reflection factory under the name DefaultRegistry touches while building its references. */
public final class ReferenceFactory {
    public static final ReferenceFactory INSTANCE = new ReferenceFactory();
}

/*
 * Marker interface that adds only the Kotlin mutable collection marker and declares no members of
 * its own.
 */
package app.core;

import kotlin.jvm.internal.markers.KMutableCollection;

public interface CompatInterface extends KMutableCollection {
}

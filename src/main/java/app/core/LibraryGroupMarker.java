/*
 * Empty class whose RestrictTo annotation limits its use to its library group.
 */
package app.core;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LibraryGroupMarker {
}

/*
 * Contract for a component with a single no-argument initialize step.
 */
package app.core;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Initializable<S> {

    void initialize();
}

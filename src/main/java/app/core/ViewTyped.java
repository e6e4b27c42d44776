/*
 * Empty generic interface bounded to View subtypes, declaring no members.
 */
package app.core;

import android.view.View;

public interface ViewTyped<T extends View> {
}

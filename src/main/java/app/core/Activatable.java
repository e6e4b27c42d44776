/*
 * Declares a dispatcher node list getter and a flag for whether the implementer is active.
 */
package app.core;

import kotlinx.coroutines.NodeList;

public interface Activatable {

    NodeList getDispatcher();

    boolean isActive();
}

/*
 * Declares one getter that hands out a HashMap.
 */
package app.core;

import java.util.HashMap;

public interface MapProvider {
    HashMap getMap();
}

/*
 * Marker type for serialisable payloads; it adds nothing to Serializable.
 */
package app.core;

import java.io.Serializable;

public interface Payload extends Serializable {

}

/*
 * Abstract type combining BaseSource with Seekable; it declares no members.
 */
package app.core;

public abstract class BaseSeekable extends BaseSource implements Seekable {
}

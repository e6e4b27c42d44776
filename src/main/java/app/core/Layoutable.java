package app.core;

/**
 * The kind of {@link BackgroundDrawer} that {@link BackgroundDrawer#isLayoutable()} recognises.
 */
public abstract class Layoutable extends BackgroundDrawer {
}

/*
 * Declares three no-argument callbacks (reset, prepare and release) that implementers supply.
 */
package app.core;

public interface ActionCallbacks {

    void onReset();

    void onPrepare();

    void onRelease();
}

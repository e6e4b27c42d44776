/*
 * Callback that receives a measured width and height.
 */
package app.core;

public interface SizeCallback {
    void onSizeReady(int width, int height);
}

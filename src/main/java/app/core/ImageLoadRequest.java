/*
 * Lifecycle of one image load: start, clear, pause, state queries, and equivalence checks.
 */
package app.core;

public interface ImageLoadRequest {
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isResourceSet();

    boolean isEquivalentTo(ImageLoadRequest other);
}

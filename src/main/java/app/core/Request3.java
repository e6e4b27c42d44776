package app.core;

public interface Request3 {
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isResourceSet();

    boolean isEquivalentTo(Request3 other);
}

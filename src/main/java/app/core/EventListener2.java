package app.core;

/** The options hook of an app image module. */
public interface EventListener2 {
    void onDetach();
}

package app.core;

public interface ExitListener {
    void onExit();
}

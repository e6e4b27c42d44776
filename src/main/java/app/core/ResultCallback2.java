package app.core;

public interface ResultCallback2 extends FileChecker {
    String onResult(String result);

    void onDismiss();
}

package app.core;

public interface RequestCoordinator {
    boolean canSetImage(Request3 request);

    boolean canNotifyStatusChanged(Request3 request);

    boolean canNotifyCleared(Request3 request);

    boolean isAnyResourceSet();

    void onRequestSuccess(Request3 request);

    void onRequestFailed(Request3 request);

    RequestCoordinator getRoot();
}

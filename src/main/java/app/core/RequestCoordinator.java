/*
 * Lets an ImageLoadRequest ask its coordinator whether it may set its image or notify. It also
 * reports the request's outcome and gives access to the root coordinator.
 */
package app.core;

public interface RequestCoordinator {
    boolean canSetImage(ImageLoadRequest request);

    boolean canNotifyStatusChanged(ImageLoadRequest request);

    boolean canNotifyCleared(ImageLoadRequest request);

    boolean isAnyResourceSet();

    void onRequestSuccess(ImageLoadRequest request);

    void onRequestFailed(ImageLoadRequest request);

    RequestCoordinator getRoot();
}

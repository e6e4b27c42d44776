/*
 * Base subscriber whose detach and event hooks both do nothing.
 */
package app.core;

public abstract class BaseSubscriber extends SdkModuleBase implements EventListener2 {
    @Override
    public void onDetach() {
    }

    public void handleEvent() {
    }
}

package app.core;

/** Builds the application component once, through its factory, and keeps it. */
public final class ComponentManager {
    public final ComponentFactory factory;
    public volatile Object component;

    public ComponentManager(ComponentFactory factory) {
        this.factory = factory;
    }

    public Object create() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = factory.create();
                }
            }
        }
        return component;
    }
}

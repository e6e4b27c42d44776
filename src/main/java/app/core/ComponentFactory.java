/*
 * Supplies the object that ComponentManager.create builds once and then caches.
 */
package app.core;

public interface ComponentFactory {
    Object create();
}

package app.core;

/** Something that is itself a View, handed to {@link ViewWrapper}. */
public interface ViewSource {
}

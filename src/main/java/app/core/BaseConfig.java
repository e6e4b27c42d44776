package app.core;

/** Base of the small configuration holders. */
public abstract class BaseConfig {
}

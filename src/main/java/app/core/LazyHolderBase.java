package app.core;

/** Base of holders that create their value on first use. */
public abstract class LazyHolderBase {
}

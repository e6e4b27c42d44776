package app.core;

public final class KeyedLoader<T> {
    public final Flow2<T> loader;
    public final FlowContext key;

    public KeyedLoader(FlowContext key, Flow2 loader) {
        this.loader = loader;
        this.key = key;
    }
}

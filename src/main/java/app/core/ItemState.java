package app.core;

public final class ItemState extends ContextElementBase {
    public static final Factory FACTORY = new Factory();
    public boolean enabled;

    public ItemState() {
        super(FACTORY);
    }

    public static final class Factory implements FlowContext.ElementFactory<ItemState> {
    }
}

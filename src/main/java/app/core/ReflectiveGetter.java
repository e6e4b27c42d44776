package app.core;

public final class ReflectiveGetter extends ReflectiveAccessor {
    public ReflectiveGetter(Object obj, Class cls, String str, String str2) {
        super(obj, cls, str, str2);
    }

    @Override
    public final Object get() {
        return getGetter().call();
    }
}

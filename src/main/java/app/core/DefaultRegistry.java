package app.core;

import com.meituan.robust.ChangeQuickRedirect;

public final class DefaultRegistry {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final BaseCallable<Object>[] entries;
    public static final DefaultRegistry INSTANCE;

    static {
        BaseCallable[] callables = new BaseCallable[12];
        DefaultRegistry registry;
        // INSTANCE is still unassigned here, so the getters receive null
        ReflectiveGetter getter = new ReflectiveGetter(registry = DefaultRegistry.INSTANCE, DefaultRegistry.class,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        ReferenceFactory.INSTANCE.getClass();
        Integer zero = 0;
        callables[0] = getter;
        callables[1] = new ReflectiveGetter(registry, DefaultRegistry.class,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        callables[2] = new ReflectiveGetter(registry, DefaultRegistry.class,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        callables[3] = new ReflectiveGetter(registry, DefaultRegistry.class,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        callables[4] = new ReflectiveGetter(registry, DefaultRegistry.class,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        callables[5] = new ReflectiveGetter(registry, DefaultRegistry.class,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        callables[6] = new ReflectiveGetter(registry, DefaultRegistry.class,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        callables[7] = new ReflectiveGetter(registry, DefaultRegistry.class,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        callables[8] = new ReflectiveGetter(registry, DefaultRegistry.class,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        callables[9] = new ReflectiveGetter(registry, DefaultRegistry.class,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        callables[10] = new ReflectiveGetter(registry, DefaultRegistry.class,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        callables[11] = new ReflectiveGetter(registry, DefaultRegistry.class,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        entries = callables;
        INSTANCE = new DefaultRegistry();
        new KeyValuePair<>(StringDecoder.decode("", ""), "");
        new KeyValuePair<>(StringDecoder.decode("", ""), "");
        new KeyValuePair<>(StringDecoder.decode("", ""), zero);
        new KeyValuePair<>(StringDecoder.decode("", ""), -1);
        new KeyValuePair<>(StringDecoder.decode("", ""), zero);
        new KeyValuePair<>(StringDecoder.decode("", ""), zero);
        new KeyValuePair<>(StringDecoder.decode("", ""), zero);
        new KeyValuePair<>(StringDecoder.decode("", ""), zero);
        new KeyValuePair<>(StringDecoder.decode("", ""), zero);
        new KeyValuePair<>(StringDecoder.decode("", ""), Boolean.FALSE);
        new KeyValuePair<>(StringDecoder.decode("", ""), zero);
        new KeyValuePair<>(StringDecoder.decode("", ""), zero);
    }
}

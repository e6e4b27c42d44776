/*
 * Static initialization fills a twelve-slot array of ReflectiveGetter objects, each built from the
 * registry reference, DefaultRegistry.class and two strings from XorUtil.xorStrings. It publishes
 * that array as entries and only then creates the singleton. After that it constructs twelve
 * KeyValuePair objects with default values and keeps none of them in a field. The class declares
 * no instance members, so INSTANCE serves only as a reference to the one object created here.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

public final class DefaultRegistry {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Slots 0 to 11 are all filled before this field is assigned, so the array is complete when
     * class initialization finishes.
     */
    public static final BaseCallable<Object>[] entries;
    public static final DefaultRegistry INSTANCE;

    static {
        BaseCallable[] callables = new BaseCallable[12];
        DefaultRegistry registry;
        // INSTANCE is still unassigned here, so the getters receive null
        ReflectiveGetter getter = new ReflectiveGetter(registry = DefaultRegistry.INSTANCE, DefaultRegistry.class,
                XorUtil.xorStrings("", ""),
                XorUtil.xorStrings("", ""));
        // Reading this static field initializes ReferenceFactory before any getter is built;
        // calling getClass() on it throws NullPointerException if that field is null.
        ReferenceFactory.INSTANCE.getClass();
        // One boxed zero, reused by eight of the pairs below.
        Integer zero = 0;
        callables[0] = getter;
        callables[1] = new ReflectiveGetter(registry, DefaultRegistry.class,
                XorUtil.xorStrings("", ""),
                XorUtil.xorStrings("", ""));
        callables[2] = new ReflectiveGetter(registry, DefaultRegistry.class,
                XorUtil.xorStrings("", ""),
                XorUtil.xorStrings("", ""));
        callables[3] = new ReflectiveGetter(registry, DefaultRegistry.class,
                XorUtil.xorStrings("", ""),
                XorUtil.xorStrings("", ""));
        callables[4] = new ReflectiveGetter(registry, DefaultRegistry.class,
                XorUtil.xorStrings("", ""),
                XorUtil.xorStrings("", ""));
        callables[5] = new ReflectiveGetter(registry, DefaultRegistry.class,
                XorUtil.xorStrings("", ""),
                XorUtil.xorStrings("", ""));
        callables[6] = new ReflectiveGetter(registry, DefaultRegistry.class,
                XorUtil.xorStrings("", ""),
                XorUtil.xorStrings("", ""));
        callables[7] = new ReflectiveGetter(registry, DefaultRegistry.class,
                XorUtil.xorStrings("", ""),
                XorUtil.xorStrings("", ""));
        callables[8] = new ReflectiveGetter(registry, DefaultRegistry.class,
                XorUtil.xorStrings("", ""),
                XorUtil.xorStrings("", ""));
        callables[9] = new ReflectiveGetter(registry, DefaultRegistry.class,
                XorUtil.xorStrings("", ""),
                XorUtil.xorStrings("", ""));
        callables[10] = new ReflectiveGetter(registry, DefaultRegistry.class,
                XorUtil.xorStrings("", ""),
                XorUtil.xorStrings("", ""));
        callables[11] = new ReflectiveGetter(registry, DefaultRegistry.class,
                XorUtil.xorStrings("", ""),
                XorUtil.xorStrings("", ""));
        entries = callables;
        INSTANCE = new DefaultRegistry();
        // The pairs use two string defaults, -1, Boolean.FALSE and the shared zero for the other
        // eight; each is created and then dropped.
        new KeyValuePair<>(XorUtil.xorStrings("", ""), "");
        new KeyValuePair<>(XorUtil.xorStrings("", ""), "");
        new KeyValuePair<>(XorUtil.xorStrings("", ""), zero);
        new KeyValuePair<>(XorUtil.xorStrings("", ""), -1);
        new KeyValuePair<>(XorUtil.xorStrings("", ""), zero);
        new KeyValuePair<>(XorUtil.xorStrings("", ""), zero);
        new KeyValuePair<>(XorUtil.xorStrings("", ""), zero);
        new KeyValuePair<>(XorUtil.xorStrings("", ""), zero);
        new KeyValuePair<>(XorUtil.xorStrings("", ""), zero);
        new KeyValuePair<>(XorUtil.xorStrings("", ""), Boolean.FALSE);
        new KeyValuePair<>(XorUtil.xorStrings("", ""), zero);
        new KeyValuePair<>(XorUtil.xorStrings("", ""), zero);
    }
}

/*
 * Describes a callable element that can be invoked with positional or named arguments and reports
 * its name, parameters, types, visibility and modifiers.
 */
package app.core;

import java.util.List;
import java.util.Map;
import kotlin.reflect.KAnnotatedElement;

public interface ReflectiveCallable<R> extends KAnnotatedElement {
    R call(Object... objArr);

    R callBy(Map<Object, ? extends Object> map);

    String getName();

    List<Object> getParameters();

    BaseTask getReturnType();

    List<Object> getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}

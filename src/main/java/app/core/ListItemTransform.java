/*
 * A function that treats its argument as a list index and applies the stored transform to that
 * element, so 2 yields transform(items.get(2)).
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemTransform extends LambdaBase implements Function1 {
    public final Function1 transform;
    public final List items;

    public ListItemTransform(Function1 elementTransform, List list) {
        super(1);
        this.transform = elementTransform;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException. intValue truncates a fractional value,
        // and an out-of-range index throws from get.
        int intValue = ((Number) obj).intValue();
        return this.transform.invoke(this.items.get(intValue));
    }
}

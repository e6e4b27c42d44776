/*
 * Exposes the items array of an ObjectArrayHolder as an item source, returning the element stored
 * at a requested index.
 */
package app.core;

public final class ArrayItemAdapter extends ObjectArrayHolder<Object, Object>.ArrayItemSource<Object> {
    public final ObjectArrayHolder outer;

    public ArrayItemAdapter(ObjectArrayHolder objectArrayHolder) {
        objectArrayHolder.super();
        outer = objectArrayHolder;
    }

    @Override
    public final Object getItem(int index) {
        // Reads the holder's array directly, so an out-of-range index throws.
        return outer.items[index];
    }
}

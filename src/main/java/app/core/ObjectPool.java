/*
 * Holds a 16-slot Object array plus a top index and size; no methods.
 */
package app.core;

public final class ObjectPool<T> {

    /**
     * 数组对象
     */
    public Object[] elements = new Object[16];

    /**
     * 顶指针位置索引
     */
    public int topIndex;

    /**
     * 当前数组成员
     */
    public int size;
}

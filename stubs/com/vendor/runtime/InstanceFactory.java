/*
 * Stand-in for the unknown vendor runtime com.vendor.runtime, which no registry serves. Each
 * creator hands out a new plain object.
 */
package com.vendor.runtime;

public class InstanceFactory {
    public static Object createFirst() {
        return new Object();
    }

    public static Object createSecond() {
        return new Object();
    }

    public static Object createThird() {
        return new Object();
    }

    public static Object createFourth() {
        return new Object();
    }

    public static Object createDefault() {
        return new Object();
    }
}

/* Stand-in for the unknown vendor SDK com.byazt (icon factory), which no registry serves: no icons, plain objects. */
package com.byazt.iav;

public class IconFactory {
    public static Object primary() {
        return new Object();
    }

    public static Object secondary() {
        return new Object();
    }

    public static Object tertiary() {
        return new Object();
    }

    public static Object quaternary() {
        return new Object();
    }

    public static Object quinary() {
        return new Object();
    }

    public static Object fallback() {
        return new Object();
    }
}

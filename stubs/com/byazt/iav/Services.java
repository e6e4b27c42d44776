/* Stand-in for the unknown vendor SDK com.byazt (service factory), which no registry serves: plain objects. */
package com.byazt.iav;

public class Services {
    public static Object firstService() {
        return new Object();
    }

    public static Object secondService() {
        return new Object();
    }

    public static Object thirdService() {
        return new Object();
    }

    public static Object fourthService() {
        return new Object();
    }

    public static Object fifthService() {
        return new Object();
    }

    public static Object fallbackService() {
        return new Object();
    }
}

/*
 * Holds a shared concurrent map and a four-slot array of MethodCacheEntry objects for caching
 * reflected methods. Each entry records, for every method name and parameter type key, the most
 * specific declaring class seen so far.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class SignatureCache {

    public static final ConcurrentHashMap signatureCache = new ConcurrentHashMap<>();

    public static final MethodCacheEntry[] pool = new MethodCacheEntry[4];

    public static final class MethodCacheEntry {
        public Class<?> targetClass;
        public boolean isValid;
        public final ArrayList methods = new ArrayList();
        public final HashMap signatureMap = new HashMap();
        public final HashMap declaringMap = new HashMap();
        public final StringBuilder keyBuilder = new StringBuilder(128);

        // Keeps the most specific declaring class per "methodName>paramType" key.
        public final boolean addMethod(Method method, Class<?> cls) {
            StringBuilder sb = this.keyBuilder;
            // One builder is reused for every key, so addMethod on the same entry must not run on
            // two threads at once.
            sb.setLength(0);
            String key = sb.append(method.getName()).append('>').append(cls.getName()).toString();
            Class<?> declaringClass = method.getDeclaringClass();
            // put stores the new class and returns the old one. If the old class is a superclass
            // of the new one or the same class, the new one stays and the method returns true.
            // Otherwise the old class is put back and it returns false. For example, Object then
            // String keeps String, and String then Object also keeps String.
            Class previous = (Class) this.declaringMap.put(key, declaringClass);
            if (previous == null || previous.isAssignableFrom(declaringClass)) {
                return true;
            }
            this.declaringMap.put(key, previous);
            return false;
        }
    }


}

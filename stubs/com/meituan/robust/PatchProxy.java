/*
 * Stand-in for the Robust hot-patch runtime (com.meituan.robust). No patch is ever loaded, so
 * every call answers "not supported" and the patched method runs its own body.
 */
package com.meituan.robust;

public class PatchProxy {
    public static PatchProxyResult proxy(Object[] args, Object receiver, ChangeQuickRedirect redirect,
                                         boolean isStatic, int methodId, Class[] paramTypes, Class returnType) {
        return new PatchProxyResult();
    }
}

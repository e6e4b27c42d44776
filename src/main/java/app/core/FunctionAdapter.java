package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Base of the app's method references (Kotlin's FunctionReferenceImpl under the name its users give it). */
public class FunctionAdapter extends FunctionReferenceImpl {
    public FunctionAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

package app.core

import kotlin.jvm.internal.CallableReference

open class MutableProperty : PropertyReferenceBase {
    constructor(
            c: Class<*>,
            name: String,
            signature: String,
            flags: Int
    ) : super(CallableReference.NO_RECEIVER, c, name, signature, flags)

    constructor(oe: EmptyMarker2, name: String, signature: String) : super(
            CallableReference.NO_RECEIVER,
            (oe as ClassContainer).owner,
            name,
            signature,
            if (oe !is DeferredValue) 1 else 0
    )

    constructor(receiver: Any?, c: Class<*>, name: String, signature: String, flags: Int) : super(receiver, c, name, signature, flags)

    /**
     * Reads and writes go through the getter and setter callables.
     */
    override fun get(receiver: Any?): Any? = getter.call(receiver)

    override fun set(receiver: Any?, value: Any?) {
        setter.call(receiver, value)
    }

}

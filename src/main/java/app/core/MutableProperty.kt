/*
 * Adapts MutablePropertyReference1 so that get and set delegate to the getter and setter
 * callables, passing the receiver and, for set, the value. The constructors differ only in how
 * they fill in the receiver, the owning class and the flags.
 */
package app.core

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer

open class MutableProperty : MutablePropertyReference1, BaseCallable<Any?> {
    constructor(
            c: Class<*>,
            name: String,
            signature: String,
            flags: Int
    ) : super(CallableReference.NO_RECEIVER, c, name, signature, flags)

    /**
     * Throws ClassCastException unless oe is a ClassBasedDeclarationContainer. The flags become 0
     * for a KClass and 1 for any other container.
     */
    constructor(oe: KDeclarationContainer, name: String, signature: String) : super(
            CallableReference.NO_RECEIVER,
            (oe as ClassBasedDeclarationContainer).jClass,
            name,
            signature,
            if (oe !is KClass<*>) 1 else 0
    )

    constructor(receiver: Any?, c: Class<*>, name: String, signature: String, flags: Int) : super(receiver, c, name, signature, flags)

    override fun get(receiver: Any?): Any? = getter.call(receiver)

    override fun set(receiver: Any?, value: Any?) {
        setter.call(receiver, value)
    }

}

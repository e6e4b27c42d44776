package app.core

class FirstCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val captured: ValueHolder
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The first match is stored, then the exception stops collection, so later values go
        // unseen.
        if (predicate.invoke(value)) {
            captured.value = value
            throw ContinuationException(this)
        }
    }
}

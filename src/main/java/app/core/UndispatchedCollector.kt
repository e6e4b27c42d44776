package app.core

class UndispatchedCollector<T>(
    collector: Emitter<T>,
    private val context: FlowContext
) : Emitter<T> {
    private val contextState = ContextStateFactory.create(context)
    /**
     * Built once and reused for every emit.
     */
    private val emitRef: suspend (T) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: T): Unit {
        // contextState is created once per collector and shared by all emits.
        Utils.useResource(context, value, contextState, emitRef)
    }
}

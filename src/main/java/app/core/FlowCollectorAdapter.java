/*
 * Forwards each emitted value to a wrapped SuspendCollector and passes back the suspension marker
 * when the collector suspends.
 */
package app.core;

import kotlin.Unit;

/**
 * 把 emit 转发给被包装的收集器；未挂起时返回 Unit。
 */
public final class FlowCollectorAdapter<T> implements Emitter<T> {
    public final SuspendCollector<T> collector;



    @Override
    public final Object emit(T obj, nl<? super Unit> continuation) {
        Object emit = collector.emit(obj, continuation);
        // Any result other than COROUTINE_SUSPENDED is replaced by Unit.
        if (emit == em.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }

    public FlowCollectorAdapter(SuspendCollector<? super T> collector) {
        this.collector = (SuspendCollector<T>) collector;
    }


}

/*
 * Builds a Flow that collects its upstream through a TransformingEmitter, which passes each value
 * through the transform function before handing it to the given emitter.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class TransformingFlow implements Flow2 {
    public final Flow2 upstream;
    public final Function2 transform;

    public TransformingFlow(SourceFlow sourceFlow, TransformFunction transformFunction) {
        this.upstream = sourceFlow;
        this.transform = transformFunction;
    }

    @Override
    public final Object collect(Emitter emitter, Continuation continuation) {
        // A fresh state object is created for each collect call, so separate collections never
        // share it.
        BooleanState state = new BooleanState();
        TransformingEmitter transformingEmitter = new TransformingEmitter<>(state, emitter, this.transform);
        Object collect = this.upstream.collect(transformingEmitter, continuation);
        // The suspension marker is passed through so the caller suspends. Any other upstream
        // result is replaced with Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}

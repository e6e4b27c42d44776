/*
 * Acts as the Compose restart lambda for one stage entry. When its scope recomposes, it calls
 * ExpeditionHomeScreenKt.StageEntry again with the stage, mode, enabled flag and click callback
 * captured at construction.
 */
package app.core;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeContent extends LambdaBase<Unit> implements Function2<Composer, Integer, Unit> {
    public final int changedFlags;

    public final boolean enabled;

    public final int mode;

    public final Function0<Unit> onClick;

    public final StageData stage;

    public RecomposeContent(StageData stage, int mode, boolean enabled, Function0<Unit> onClick, int changedFlags) {
        // The value passed to the base class is the lambda's arity: composer and flags.
        super(2);
        this.stage = stage;
        this.mode = mode;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;

    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // The incoming flags are ignored. Recomposition uses the flags captured in the
        // constructor.
        num.intValue();
        // The low bit is ORed in, as Compose restart lambdas do, and updateChangedFlags then
        // normalizes the result for the call.
        ExpeditionHomeScreenKt.StageEntry(this.stage, this.mode, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

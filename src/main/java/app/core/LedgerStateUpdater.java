/*
 * Two-argument Kotlin function object that records a quiz answer and publishes the result. It
 * takes an id string and a Boolean, calls LearningLedger.recordQuizAnswer, and stores the returned
 * snapshot in a Compose MutableState, so readers of that state see the new ledger state.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.jvm.functions.Function2;

public final class LedgerStateUpdater extends LambdaBase implements Function2 {
    public final LearningLedger ledger;
    public final MutableState<LedgerSnapshot> stateHolder;

    @Override
    public final Object invoke(Object oneArg1, Object oneArg2) {
        // The casts throw ClassCastException for other argument types, and unboxing a null Boolean
        // throws NullPointerException before any ledger call.
        final String id = (String) oneArg1;
        final boolean correct = ((Boolean) oneArg2).booleanValue();
        NullChecks.checkParameterNotNull(id, "id");
        // Writing the MutableState value triggers recomposition of composables that read it.
        this.stateHolder.setValue(this.ledger.recordQuizAnswer(id, correct));
        return Unit.INSTANCE;
    }

    public LedgerStateUpdater(LearningLedger ledger, MutableState<LedgerSnapshot> stateHolder) {
        super(2);
        this.ledger = ledger;
        this.stateHolder = stateHolder;
    }
}

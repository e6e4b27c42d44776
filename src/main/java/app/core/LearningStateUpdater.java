/*
 * Two-argument callback that records a quiz answer in the learning ledger and publishes the
 * snapshot the ledger returns into a Compose mutable state, so anything reading that state sees
 * the updated ledger.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.jvm.functions.Function2;

public final class LearningStateUpdater extends LambdaBase implements Function2 {
    public final LearningLedger ledger;
    public final MutableState<LedgerSnapshot> state;

    public LearningStateUpdater(LearningLedger ledger, MutableState<LedgerSnapshot> state) {
        super(2);
        this.ledger = ledger;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String id = (String) obj;
        // The second argument must be a non-null Boolean; null makes the unboxing throw.
        boolean correct = ((Boolean) obj2).booleanValue();
        KotlinIntrinsics.checkNotNullParameter(id, "id");
        LedgerSnapshot lastSnapshot = this.ledger.recordQuizAnswer(id, correct);
        // The stored value is replaced with the returned snapshot, not merged with the previous
        // one.
        this.state.setValue(lastSnapshot);
        return Unit.INSTANCE;
    }
}

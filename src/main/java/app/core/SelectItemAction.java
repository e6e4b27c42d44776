/*
 * Two-argument callback that records a quiz answer for an item id, with a flag for whether it was
 * correct, in the LearningLedger. It then stores the snapshot that recordQuizAnswer returns into
 * the shared MutableState, so observers of that state see the update.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.jvm.functions.Function2;

public final class SelectItemAction extends LambdaBase implements Function2 {
    public final LearningLedger ledger;
    public final MutableState<LedgerSnapshot> state;

    public SelectItemAction(LearningLedger ledger, MutableState<LedgerSnapshot> state) {
        super(2);
        this.ledger = ledger;
        this.state = state;

    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String id = (String) obj;
        boolean correct = ((Boolean) obj2).booleanValue();
        // A null id is rejected before the ledger is touched.
        NullChecks.checkParameterNotNull(id, "id");
        this.state.setValue(this.ledger.recordQuizAnswer(id, correct));
        return Unit.INSTANCE;
    }
}

/*
 * Two-argument callback that records a quiz answer for the given id through the ledger. It stores
 * the snapshot returned by recordQuizAnswer in the shared Compose state, so observers of that
 * state see the updated progress.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.jvm.functions.Function2;

public final class UpdateProjectStatus extends Lambda<Unit> implements Function2<String, Boolean, Unit> {
    public final LearningLedger ledger;
    public final MutableState<LedgerSnapshot> state;

    public UpdateProjectStatus(LearningLedger ledger, MutableState<LedgerSnapshot> state) {
        super(2);
        this.ledger = ledger;
        this.state = state;
    }

    public final Unit invoke(String id, Boolean correct) {
        // The Boolean is unboxed before the id is checked, so a null answer throws
        // NullPointerException even when the id is valid.
        boolean isCorrect = correct.booleanValue();
        Intrinsics.checkNotNullParameter(id, "id");
        this.state.setValue(this.ledger.recordQuizAnswer(id, isCorrect));
        return Unit.INSTANCE;
    }
}
